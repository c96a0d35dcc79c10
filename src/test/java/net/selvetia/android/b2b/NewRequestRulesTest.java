/*
 * Checks that the individual's new-request form refuses incomplete or invalid input: it shows a
 * message bar and stays on the form. Each test signs in a fresh mobile number, usually adds one
 * car, and opens the form with openForm. It then drives the views and reads the outcome from
 * message(), from peek() for screens that must not appear, or from what the backend stored. The
 * used-parts test switches a shared config flag off and restores it in finally, so later tests see
 * used parts enabled.
 */
package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import net.selvetia.android.b2b.Util.FirebaseConfigUtil;
import net.selvetia.android.b2b.modules.newRequest.NewRequestActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The checks the individual's request form, its summary and its photo upload make. */
public class NewRequestRulesTest extends NewRequestScreens {

    @Test
    public void withoutACarNothingGoesOn() {
        signIn("580000011", false);
        // No car was added, yet openForm(1) waits for a car list of one entry.
        NewRequestActivity flow = openForm(1);
        click(shown(flow, R.id.type_new_radio_button));
        assertEquals(flow.getString(R.string.add_car_first), message(flow));
        // The radio stays unchecked, so the part type is refused and not only warned about.
        assertFalse(((RadioButton) shown(flow, R.id.type_new_radio_button)).isChecked());
        click(shown(flow, R.id.next_button));
        assertEquals(flow.getString(R.string.validate_car), message(flow));
        // continue_button belongs to the tutorial that Next opens on the way to the summary. peek
        // returns null without waiting, so this shows the form was not left.
        assertNull(peek(flow, R.id.continue_button));
    }

    @Test
    public void partRowsNeedNamesAndTheAreaACity() {
        newCustomerWithCar("580000012", TOYOTA, CAMRY, 2019);
        NewRequestActivity flow = openForm(1);
        RecyclerView rows = shown(flow, R.id.parts_recyclerview);
        // The only row cannot be removed, nor its quantity go below 1.
        click(rows.getChildAt(0).findViewById(R.id.close_button));
        click(rows.getChildAt(0).findViewById(R.id.decrease_button));
        // Both taps are ignored: there is still one row and its counter still reads 1.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("1", ((TextView) rows.getChildAt(0).findViewById(R.id.counter)).getText().toString());
        type(partName(rows, 0), "فلتر زيت");
        click(shown(flow, R.id.add_part_button));
        // The second row was added blank, so Next fails on the part-name check even though row 0
        // has a name.
        click(shown(flow, R.id.next_button));
        assertEquals(flow.getString(R.string.validate_part_name), message(flow));
        // Unlike the only row, a second row can be removed, which brings the count back to 1.
        click(rows.getChildAt(1).findViewById(R.id.close_button));
        assertEquals(1, rows.getAdapter().getItemCount());
        // Another area clears the profile's city.
        click(shown(flow, R.id.area_button));
        search("الشرقية");
        // Picking an area clears the city, and the button falls back to its select_city prompt.
        assertEquals(flow.getString(R.string.select_city), ((TextView) shown(flow, R.id.city_button)).getText().toString());
        click(shown(flow, R.id.next_button));
        assertEquals(flow.getString(R.string.validate_city), message(flow));
        assertNull(peek(flow, R.id.continue_button));
        // A row added after a named row was removed starts empty.
        click(shown(flow, R.id.add_part_button));
        type(partName(rows, 1), "مرآة جانبية");
        click(rows.getChildAt(1).findViewById(R.id.close_button));
        // Lets the removal settle before the next row is added, so the check sees the row bound
        // after removal.
        idle(500);
        click(shown(flow, R.id.add_part_button));
        // Only row 0 remains, so the new row is again index 1.
        assertEquals("", partName(rows, 1).getText().toString());
        // Choosing the part type redraws the rows; a typed name stays.
        type(partName(rows, 1), "رديتر");
        click(shown(flow, R.id.type_new_radio_button));
        // Gives the redraw time to run before the field is read again.
        idle(100);
        assertEquals("رديتر", partName(rows, 1).getText().toString());
    }

    @Test
    public void usedPartsSwitchedOffShowTheirDialog() {
        newCustomerWithCar("580000013", TOYOTA, CAMRY, 2019);
        NewRequestActivity flow = openForm(1);
        // The flag is switched off before the tap, because the used-parts choice reads it at that
        // moment.
        FirebaseConfigUtil.setEnableUsedParts(false);
        try {
            click(shown(flow, R.id.type_used_radio_button));
            assertNotNull(flow.getSupportFragmentManager().findFragmentByTag("no_used_parts_dialog"));
            // No request_layout is shown while the dialog is up.
            assertNull(peek(flow, R.id.request_layout));
        } finally {
            FirebaseConfigUtil.setEnableUsedParts(true);
        }
    }

    @Test
    public void theSummarySendsOnlyWithTheTermsAccepted() {
        newCustomerWithCar("580000014", TOYOTA, CAMRY, 2019);
        NewRequestActivity flow = openForm(1);
        type(partName(shown(flow, R.id.parts_recyclerview), 0), "رديتر");
        toSummary(flow);
        click(shown(flow, R.id.send_request_button));
        assertEquals(flow.getString(R.string.validate_terms), message(flow));
        // Gives any send time to reach the backend, so zero stored requests means nothing was
        // sent.
        idle(500);
        assertEquals(0, backend.requests("580000014").size());
    }

    @Test
    public void leavingTheFormAsksFirst() {
        newCustomerWithCar("580000015", TOYOTA, CAMRY, 2019);
        NewRequestActivity flow = openForm(1);
        // The first back press only opens the app's dialog. Its done_button keeps the form open
        // and its cancel_button closes it.
        flow.onBackPressed();
        View stay = customDialog().findViewById(R.id.done_button);
        click(stay);
        assertFalse(flow.isFinishing());
        flow.onBackPressed();
        click(customDialog().findViewById(R.id.cancel_button));
        assertTrue(flow.isFinishing());
    }

    @Test
    public void aPhotoThatIsNoJpegIsRefused() throws IOException {
        newCustomerWithCar("580000016", TOYOTA, CAMRY, 2019);
        // Granted before the camera button is pressed, so the tap goes on to the picture chooser.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewRequestActivity flow = openForm(1);
        RecyclerView rows = shown(flow, R.id.parts_recyclerview);
        click(rows.getChildAt(0).findViewById(R.id.camera_button));
        // Item 0 of the chooser starts the gallery pick.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = shadowOf(flow).getNextStartedActivityForResult().intent;
        shadowOf(flow).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(NewRequestTest.picture(app.getCacheDir(), "mirror.png")));
        Intent crop = shadowOf(flow).getNextStartedActivityForResult().intent;
        // The crop screen answers with the picture as it was.
        shadowOf(flow).receiveResult(crop, Activity.RESULT_OK, null);
        idle(100);
        // The picture is a PNG, so it is refused and nothing is stored under customers/.
        assertEquals(flow.getString(R.string.enter_jpg), message(flow));
        assertNull(backend.object("autotash", "customers/mirror.png"));
    }
}
