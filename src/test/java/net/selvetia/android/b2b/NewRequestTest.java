/*
 * Runs an individual's pricing-request flow end to end and checks what the test backend ends up
 * holding. Each test signs in a fresh mobile number and adds cars. It then fills the form through
 * the NewRequestScreens helpers, passes the tutorial to the summary, and accepts the terms and
 * sends. Activities the flow starts for a result (part catalogue, crop screen) are followed with
 * followStartedActivity, and their results are handed back with returnResult. picture() writes a
 * small PNG that serves as the gallery's answer here and in the rules tests.
 */
package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.selvetia.android.b2b.modules.newRequest.NewRequestActivity;
import net.selvetia.android.b2b.modules.newRequest.SelectPartActivity;
import net.selvetia.android.b2b.modules.profile.CropActivity;
import net.selvetia.android.b2b.modules.requests.MadaWebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** An individual's pricing request, from the main screen's "New request" action. */
public class NewRequestTest extends NewRequestScreens {

    @Test
    public void sendsAPricingRequestForTheChosenCarAndCity() {
        newCustomerWithCar("580000001", TOYOTA, CAMRY, 2019);
        addCar(HYUNDAI, ELANTRA, 2021);
        // openForm(2) waits until both cars are in the spinner.
        NewRequestActivity flow = openForm(2);
        ((Spinner) shown(flow, R.id.cars_spinner)).setSelection(1);
        RecyclerView rows = shown(flow, R.id.parts_recyclerview);
        type(partName(rows, 0), "فلتر زيت");
        click(shown(flow, R.id.add_part_button));
        type(partName(rows, 1), "مرآة جانبية");
        click(rows.getChildAt(1).findViewById(R.id.increase_button));
        // Two taps on the row's increase button take its quantity from 1 to 3, which is checked on
        // the stored part below.
        click(rows.getChildAt(1).findViewById(R.id.increase_button));
        // The area is picked before the city, because choosing an area resets the city.
        click(shown(flow, R.id.area_button));
        search("مكة");
        click(shown(flow, R.id.city_button));
        search("جدة");
        type(shown(flow, R.id.describtion_edit_text), "Left side mirror");
        // The counter shows the typed length over the 300 limit: "Left side mirror" has 16
        // characters.
        assertEquals("16/300", ((TextView) shown(flow, R.id.char_length)).getText().toString());
        toSummary(flow);
        assertEquals("Toyota Camry 2019", ((TextView) shown(flow, R.id.car_info_text_view)).getText().toString());
        // One summary row for each of the two parts.
        assertEquals(2, ((RecyclerView) shown(flow, R.id.request_summary_recyclerview)).getChildCount());
        assertEquals(flow.getString(R.string.request_success_dialog), acceptAndSend(flow));
        // Pressing done on the success dialog finishes the form.
        assertTrue(flow.isFinishing());

        JsonObject request = onlyRequest("580000001");
        assertEquals(CAMRY, request.getAsJsonObject("carId").getAsJsonObject("modelId").get("_id").getAsString());
        assertEquals(JEDDAH, request.get("cityId").getAsString());
        assertEquals("Left side mirror", request.get("otherinformation").getAsString());
        assertEquals(false, request.get("premium").getAsBoolean());
        assertEquals("فلتر زيت", part(request, 0).get("name").getAsString());
        assertEquals(1, part(request, 0).get("quantity").getAsInt());
        assertEquals("مرآة جانبية", part(request, 1).get("name").getAsString());
        assertEquals(3, part(request, 1).get("quantity").getAsInt());
    }

    @Test
    public void picksACataloguePartName() {
        newCustomerWithCar("580000002", TOYOTA, CAMRY, 2019);
        NewRequestActivity flow = openForm(1);
        RecyclerView rows = shown(flow, R.id.parts_recyclerview);
        // Tapping the name field after typing opens SelectPartActivity, which starts from the
        // typed text.
        type(partName(rows, 0), "فلتر");
        click(partName(rows, 0));
        Activity select = followStartedActivity();
        assertTrue(select instanceof SelectPartActivity);
        assertEquals("فلتر", ((TextView) shown(select, R.id.part_edit_text)).getText().toString());
        RecyclerView found = shown(select, R.id.parts_recycler_view);
        // The partial name matches several catalogue entries; typing one more word narrows them to
        // one.
        waitFor("the catalogue for the name passed on", () -> found.getChildCount() > 1);
        type(shown(select, R.id.part_edit_text), "فلتر ز");
        waitFor("the catalogue", () -> found.getChildCount() == 1);
        click(found.getChildAt(0).findViewById(R.id.part_item));
        // Hands the pick back to the form, which fills row 0's name from it.
        returnResult(flow, select);
        assertEquals("فلتر زيت", partName(rows, 0).getText().toString());
        toSummary(flow);
        acceptAndSend(flow);

        JsonObject part = part(onlyRequest("580000002"), 0);
        assertEquals("فلتر زيت", part.get("name").getAsString());
        // A catalogue pick also stores its core part and category ids on the part, unlike a typed
        // name.
        assertEquals("cf0000000000000000000003", part.get("_corePartId").getAsString());
        assertEquals("ca0000000000000000000002", part.get("_categoryId").getAsString());
    }

    /** A picture as the gallery hands it over. */
    static Uri picture(File dir, String name) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 bitmap compressed as PNG at quality 100, so the file is not a JPEG until
            // it is cropped.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file Uri, used as the data of the gallery's result intent.
        return Uri.fromFile(file);
    }

    @Test
    public void attachesACroppedPartPhoto() throws IOException {
        newCustomerWithCar("580000003", TOYOTA, CAMRY, 2019);
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewRequestActivity flow = openForm(1);
        RecyclerView rows = shown(flow, R.id.parts_recyclerview);
        type(partName(rows, 0), "رديتر");
        click(rows.getChildAt(0).findViewById(R.id.camera_button));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = shadowOf(flow).getNextStartedActivityForResult().intent;
        // Chooser item 0 asks for content, meaning a gallery pick.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(flow).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture(app.getCacheDir(), "radiator.png")));
        Activity crop = followStartedActivity();
        assertTrue(crop instanceof CropActivity);
        // The crop screen's menu action writes the cropped picture and finishes. The stored name
        // then ends in .jpg, while the uncropped PNG in the rules test is refused.
        shadowOf(crop).clickMenuItem(R.id.crop);
        idle(100);
        returnResult(flow, crop);
        // Waits for the upload's success message before moving on to the summary.
        waitFor("the upload", () -> message(flow).equals(flow.getString(R.string.photo_uploaded_successfully)));
        toSummary(flow);
        acceptAndSend(flow);

        String photo = part(onlyRequest("580000003"), 0).get("photo").getAsString();
        assertTrue(photo, photo.endsWith(".jpg"));
        // The stored photo name is also the object's key under customers/ in the backend store.
        assertNotNull(backend.object("autotash", "customers/" + photo));
    }

    @Test
    public void editsARequestFromItsDetails() {
        newCustomerWithCar("580000004", TOYOTA, CAMRY, 2019);
        addCar(HYUNDAI, ELANTRA, 2021);
        // Sent for car index 1 of the backend's list; the edit form later preselects the Camry.
        String id = sendRequest("580000004", 1, "فلتر زيت");
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        waitFor("my requests", () -> peek(main, R.id.request_card) != null);
        click(shown(main, R.id.request_card));
        // The details screen's edit action starts the form in edit mode, preloaded from the
        // request.
        shadowOf(main).clickMenuItem(R.id.menu_edit_request);
        NewRequestActivity edit = (NewRequestActivity) followStartedActivity();
        waitFor("the car list", () -> ((Spinner) shown(edit, R.id.cars_spinner)).getCount() == 2);
        assertEquals("Toyota Camry 2019", ((Spinner) shown(edit, R.id.cars_spinner)).getSelectedItem());
        assertTrue(((RadioButton) shown(edit, R.id.type_new_radio_button)).isChecked());
        RecyclerView rows = shown(edit, R.id.parts_recyclerview);
        assertEquals("فلتر زيت", partName(rows, 0).getText().toString());
        click(shown(edit, R.id.add_part_button));
        type(partName(rows, 1), "مرآة جانبية");
        type(shown(edit, R.id.describtion_edit_text), "Both sides");
        toSummary(edit);
        TextView send = shown(edit, R.id.send_request_button);
        // In edit mode the send button carries the edit label, and a successful send shows the
        // edit-success message.
        assertEquals(edit.getString(R.string.edit_request_button), send.getText().toString());
        assertEquals(edit.getString(R.string.request_edit_success_dialog), acceptAndSend(edit));
        // Returning the edit form's result lets the details screen reload, which the last
        // assertion checks.
        returnResult(main, edit);

        JsonObject request = onlyRequest("580000004");
        // onlyRequest asserts that exactly one request exists, and the same id shows it was
        // updated in place.
        assertEquals(id, request.get("_id").getAsString());
        assertEquals("new", request.get("partType").getAsString());
        assertEquals(CAMRY, request.getAsJsonObject("carId").getAsJsonObject("modelId").get("_id").getAsString());
        assertEquals("Both sides", request.get("otherinformation").getAsString());
        assertEquals("مرآة جانبية", part(request, 1).get("name").getAsString());
        // The details screen shows the edited request.
        assertEquals(2, ((RecyclerView) shown(main, R.id.parts_recycler_view)).getAdapter().getItemCount());
    }

    /**
     * Checks that the activity started last is MadaWebViewActivity, with the expected url extra
     * and title.
     */
    private void assertOpensPage(String url, String title) {
        Activity page = followStartedActivity();
        assertTrue(page instanceof MadaWebViewActivity);
        assertEquals(url, page.getIntent().getStringExtra("url"));
        assertEquals(title, ((TextView) page.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void opensTheTermsAndPricingPages() {
        newCustomerWithCar("580000005", TOYOTA, CAMRY, 2019);
        NewRequestActivity flow = openForm(1);
        click(shown(flow, R.id.type_used_radio_button));
        type(partName(shown(flow, R.id.parts_recyclerview), 0), "رديتر");
        // With used parts chosen, Next opens the tutorial, which holds the terms text and the
        // pricing link.
        click(shown(flow, R.id.next_button));
        TextView terms = shown(flow, R.id.terms_and_conditions);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        assertOpensPage("https://company.example/terms-and-conditions", "الشروط والأحكام");
        click(shown(flow, R.id.service_information));
        assertOpensPage("https://company.example/pricing-service", "خدمة التسعير");
        click(shown(flow, R.id.continue_button));
        // The tutorial's warning box opens the same pricing page as its service link.
        click(shown(flow, R.id.warning_box));
        assertOpensPage("https://company.example/pricing-service", "خدمة التسعير");
        click(shown(flow, R.id.continue_pay_button));
        // After continue_pay_button, the terms link opens a different terms page from the
        // tutorial's.
        click(shown(flow, R.id.terms_and_conditions));
        assertOpensPage("https://shop.example/terms-and-conditions", "الشروط والأحكام");
    }
}
