/*
 * Drives the new-request screen under Robolectric as one workshop account: each test types a VIN,
 * waits for the decoded car layout, fills the VIN and plate fields and presses Next to reach the
 * part rows. It then checks either what the screen shows or the request the backend fake stored.
 * openAsWorkshop and decode give every test the same start, and requestFor reads the stored
 * request back by plate. Each test uses its own plate, so requestFor finds only that test's
 * request.
 */
package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

import net.selvetia.android.b2b.modules.newRequest.NewRequestActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** A workshop identifies its customer's car by VIN and asks for parts. */
public class BusinessRequestTest extends NewRequestScreens {
    /** A Toyota Corolla of 2019 (its maker's prefix and year letter). */
    private static final String VIN = "JTDBR32E5K0012345";
    /**
     * The mobile that signs in, and also the key requestFor passes to backend.requests, so a
     * request made on screen is looked up under the same account.
     */
    private static final String WORKSHOP = "500000200";

    /**
     * Signing in must come before opening the screen, because the request is sent for whichever
     * account is signed in.
     */
    private NewRequestActivity openAsWorkshop() {
        signIn(WORKSHOP, true);
        return openNewRequest();
    }

    /**
     * Only types and taps search; the decoded car is not awaited here, so every caller follows
     * with a waitFor on car_layout.
     */
    private static void decode(Activity flow, String vin) {
        type(shown(flow, R.id.car_edit_text), vin);
        click(shown(flow, R.id.search_car_button));
    }

    /** The workshop's request for the car with this plate, as the backend holds it. */
    private static JsonObject requestFor(String plate) {
        // A linear scan of all this workshop's requests, with an exact string match on
        // carId.plateNumber; the first match wins.
        JsonArray requests = backend.requests(WORKSHOP);
        for (JsonElement e : requests) {
            // Each stored request must carry carId with a plateNumber for this comparison to run.
            if (e.getAsJsonObject().getAsJsonObject("carId").get("plateNumber").getAsString().equals(plate)) {
                return e.getAsJsonObject();
            }
        }
        // Null means no request with that plate reached the backend, which everyPartRowNeedsAName
        // asserts after a refused Next.
        return null;
    }

    @Test
    public void identifiesTheCarByItsVin() {
        NewRequestActivity flow = openAsWorkshop();
        decode(flow, VIN);
        // peek gives null until the decoded car's layout is on screen, so this polls for the
        // decode to finish.
        waitFor("the decoded car", () -> peek(flow, R.id.car_layout) != null);
        // The decoded car fills the manufacturer and model buttons and selects the year in the
        // spinner.
        assertEquals("Toyota", ((TextView) shown(flow, R.id.manufacturer_button)).getText().toString());
        assertEquals("Corolla", ((TextView) shown(flow, R.id.model_button)).getText().toString());
        assertEquals("2019", ((Spinner) shown(flow, R.id.year_button)).getSelectedItem());
        // The VIN field below the car must be filled on its own even though the car was found by
        // this VIN; without it Next is refused, as theVinSearchAndNextCheckTheirFields shows.
        type(shown(flow, R.id.vin_number_edit_text), VIN);
        click(shown(flow, R.id.next_button));
        // After Next the part rows are shown and the car search field is gone, so the screen has
        // moved to its second step.
        shown(flow, R.id.parts_recycler_view);
        assertNull(peek(flow, R.id.car_edit_text));
    }

    @Test
    public void sendsAPartsRequestWithQuantitiesMakesAndAPhoto() throws IOException {
        // Held before the screen opens, so the photo path through the camera button below runs
        // with it already granted.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewRequestActivity flow = openAsWorkshop();
        decode(flow, VIN);
        waitFor("the decoded car", () -> peek(flow, R.id.car_layout) != null);
        type(shown(flow, R.id.vin_number_edit_text), VIN);
        type(shown(flow, R.id.plate_number_edit_text), "ABC 5801");
        click(shown(flow, R.id.next_button));

        RecyclerView rows = shown(flow, R.id.parts_recycler_view);
        type(partName(rows, 0), "Radiator");
        // The camera button opens a chooser dialog; its first item leads to the gallery intent
        // started for a result.
        click(rows.getChildAt(0).findViewById(R.id.camera_button));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = shadowOf(flow).getNextStartedActivityForResult().intent;
        // The picture file is written into the app's cache directory and handed back as the
        // gallery's result data.
        shadowOf(flow).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(NewRequestTest.picture(app.getCacheDir(), "radiator.png")));
        // Next comes a crop screen: its crop menu item is pressed, the looper idles briefly, and
        // its result goes back to the request screen.
        Activity crop = followStartedActivity();
        shadowOf(crop).clickMenuItem(R.id.crop);
        idle(100);
        returnResult(flow, crop);
        // The photo counts as uploaded only once the screen's message equals the success string.
        waitFor("the upload", () -> message(flow).equals(flow.getString(R.string.photo_uploaded_successfully)));
        click(shown(flow, R.id.add_part_button));
        // The second row is typed only after Add part, which needs the first row named.
        type(partName(rows, 1), "Alternator");
        ((Spinner) rows.getChildAt(1).findViewById(R.id.quantity_spinner)).setSelection(2);
        // Turning used on is what puts used into this row's makes, checked below.
        click(rows.getChildAt(1).findViewById(R.id.used_button));
        click(shown(flow, R.id.next_button));
        // clickDone gives the text of the dialog it closes, here the success text, and the screen
        // then finishes.
        assertEquals(flow.getString(R.string.request_success_dialog), clickDone());
        assertTrue(flow.isFinishing());

        JsonObject request = requestFor("ABC 5801");
        assertNotNull(request);
        // The decoded car's model id and its year reach the backend inside carId.
        assertEquals("ed0000000000000000000002", request.getAsJsonObject("carId").getAsJsonObject("modelId").get("_id").getAsString());
        assertEquals(2019, request.getAsJsonObject("carId").get("modelYear").getAsInt());
        assertEquals("Radiator", part(request, 0).get("name").getAsString());
        // Row 0's spinner was never touched, so it is sent with quantity 1, while row 1's
        // setSelection(2) is sent as 3.
        assertEquals(1, part(request, 0).get("quantity").getAsInt());
        assertEquals("Alternator", part(request, 1).get("name").getAsString());
        assertEquals(3, part(request, 1).get("quantity").getAsInt());
        assertTrue(part(request, 1).getAsJsonArray("makes").toString().contains("used"));
    }

    @Test
    public void aCarChangedByHandAndEachRowsOwnMakesAreSent() {
        NewRequestActivity flow = openAsWorkshop();
        decode(flow, VIN);
        waitFor("the decoded car", () -> peek(flow, R.id.car_layout) != null);
        // The decoded manufacturer and model are replaced by hand through the picker screens
        // before Next, and the hand-picked model is what must be sent.
        click(shown(flow, R.id.manufacturer_button));
        CarScreens.pick("هيونداي");
        click(shown(flow, R.id.model_button));
        CarScreens.pick("توسان");
        type(shown(flow, R.id.vin_number_edit_text), VIN);
        type(shown(flow, R.id.plate_number_edit_text), "ABC 5803");
        click(shown(flow, R.id.next_button));

        // The first row turns used on and then original off; the second row, added after a
        // removed one, starts empty with original alone and turns used on.
        RecyclerView rows = shown(flow, R.id.parts_recycler_view);
        type(partName(rows, 0), "Radiator");
        click(rows.getChildAt(0).findViewById(R.id.used_button));
        click(rows.getChildAt(0).findViewById(R.id.original_button));
        click(shown(flow, R.id.add_part_button));
        type(partName(rows, 1), "Side mirror");
        click(rows.getChildAt(1).findViewById(R.id.used_button));
        // Close removes the second row; the 500 ms idle lets the removal settle before Add part
        // creates a new second row.
        click(rows.getChildAt(1).findViewById(R.id.close_button));
        idle(500);
        click(shown(flow, R.id.add_part_button));
        // The new second row must not carry over the removed row's name.
        assertEquals("", partName(rows, 1).getText().toString());
        type(partName(rows, 1), "Alternator");
        click(rows.getChildAt(1).findViewById(R.id.used_button));
        click(shown(flow, R.id.next_button));
        assertEquals(flow.getString(R.string.request_success_dialog), clickDone());

        JsonObject request = requestFor("ABC 5803");
        // The model id is the hand-picked one, not the decoded one.
        assertEquals(CarScreens.TUCSON, request.getAsJsonObject("carId").getAsJsonObject("modelId").get("_id").getAsString());
        assertEquals("[\"used\"]", part(request, 0).getAsJsonArray("makes").toString());
        // Compared as whole JSON strings, so both the order of the makes and the absence of
        // duplicates matter.
        assertEquals("[\"original\",\"used\"]", part(request, 1).getAsJsonArray("makes").toString());
    }

    @Test
    public void theVinSearchAndNextCheckTheirFields() {
        NewRequestActivity flow = openAsWorkshop();
        // Search with an empty car field is refused with its own message.
        click(shown(flow, R.id.search_car_button));
        assertEquals(flow.getString(R.string.validate_enter_car), message(flow));
        // Next before any car is chosen asks for a manufacturer first.
        click(shown(flow, R.id.next_button));
        assertEquals(flow.getString(R.string.select_manufacturer), message(flow));
        // A VIN the backend fake does not decode gives this message and leaves no car layout.
        decode(flow, "WBA3A5C51CF256985");
        waitFor("the answer", () -> message(flow).equals("Could not decode this VIN"));
        assertNull(peek(flow, R.id.car_layout));
        decode(flow, VIN);
        waitFor("the decoded car", () -> peek(flow, R.id.car_layout) != null);
        // With a decoded car but an empty VIN field, Next is refused and the part rows never
        // appear.
        click(shown(flow, R.id.next_button));
        assertEquals(flow.getString(R.string.ennter_vin_nno), message(flow));
        assertNull(peek(flow, R.id.parts_recycler_view));
    }

    @Test
    public void everyPartRowNeedsAName() {
        NewRequestActivity flow = openAsWorkshop();
        decode(flow, VIN);
        waitFor("the decoded car", () -> peek(flow, R.id.car_layout) != null);
        type(shown(flow, R.id.vin_number_edit_text), VIN);
        type(shown(flow, R.id.plate_number_edit_text), "ABC 5802");
        click(shown(flow, R.id.next_button));
        RecyclerView rows = shown(flow, R.id.parts_recycler_view);
        // Add part with the first row unnamed is refused, and the message ends with that row's
        // 1-based number, so the row count stays 1.
        click(shown(flow, R.id.add_part_button));
        assertEquals(flow.getString(R.string.validate_part_name) + " للقطعة 1", message(flow));
        assertEquals(1, rows.getAdapter().getItemCount());
        type(partName(rows, 0), "Radiator");
        // Add part now succeeds, leaving an empty second row; Next then names row 2, one more than
        // its index.
        click(shown(flow, R.id.add_part_button));
        click(shown(flow, R.id.next_button));
        assertEquals(flow.getString(R.string.validate_part_name) + " للقطعة 2", message(flow));
        // The 500 ms idle gives any send time to reach the backend before checking that none did.
        idle(500);
        assertNull(requestFor("ABC 5802"));
    }
}
