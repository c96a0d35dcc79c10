/*
 * Drives the car screens through the refusals they must give: the car form's field order and VIN
 * check, a duplicate VIN, removing the only VIN photo, a denied storage permission, a cancelled
 * removal, a notification naming a deleted car, and the missing-car report's checks. Each test
 * signs in its own mobile number, and every backend lookup is keyed by that number. Tests seed
 * data through the app's own Data calls before startApp, then act only through views and dialogs.
 * The CarScreens helpers fail fast when an expected fragment, view or dialog is absent.
 */
package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;

import net.selvetia.android.b2b.modules.dialogs.AlertDialog;
import net.selvetia.android.b2b.modules.dialogs.CustomDialog;
import net.selvetia.android.b2b.modules.profile.CarFragment;
import net.selvetia.android.b2b.modules.profile.CarRequestFragment;
import net.selvetia.android.b2b.modules.profile.MyCarsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The checks and answers the cars jobs rest on: the car form, removal, a car named by a notification, the missing-car report. */
public class CarChecksTest extends CarScreens {

    /**
     * Opens My cars and waits until the list shows as many rows as the backend holds for this
     * customer, so the count is never a stale zero. It then taps add car and returns the visible
     * CarFragment.
     */
    private CarFragment addCarForm(MainActivity main) {
        click(view(openMyCars(main, backend.cars(mobile).size()), R.id.add_car_button));
        return shown(main, CarFragment.class);
    }

    /**
     * The form's add_car_button also submits, and snackbar returns the last snackbar text in the
     * view tree, so this checks the message of the newest refusal.
     */
    private void submitShows(MainActivity main, CarFragment car, int message) {
        click(view(car, R.id.add_car_button));
        assertEquals(app.getString(message), snackbar(main));
    }

    /**
     * Each submit names only the first missing field, in the order manufacturer, model, year, VIN.
     * Only then is the VIN's form checked.
     */
    @Test
    public void theCarFormAsksForEachFieldInTurnAndAValidVin() {
        MainActivity main = start("570000201");
        CarFragment car = addCarForm(main);
        click(view(car, R.id.model_button));
        // Asking for models before a manufacturer is chosen is answered by a toast, not a
        // snackbar.
        assertEquals(app.getString(R.string.select_manufacturer), ShadowToast.getTextOfLatestToast());
        submitShows(main, car, R.string.select_manufacturer);
        fill(car, "تويوتا", null, null, null);
        submitShows(main, car, R.string.select_model);
        fill(car, null, "لاند كروزر", null, null);
        submitShows(main, car, R.string.select_year);
        fill(car, null, null, "2021", null);
        submitShows(main, car, R.string.enter_vin_number);
        // Picking another manufacturer after a model makes the form ask for the model again, so
        // the earlier model is not kept.
        fill(car, "هيونداي", null, null, null);
        submitShows(main, car, R.string.select_model);
        // A 17-character VIN of digits only still gets wrong_vin_number, although every other
        // field passes.
        fill(car, null, "النترا", null, "12345678901234567");
        submitShows(main, car, R.string.wrong_vin_number);
        click(view(car, R.id.help_button));
        CustomDialog whyVin = dialog(CustomDialog.class);
        assertEquals(app.getString(R.string.why_vin), ((TextView) whyVin.findViewById(R.id.dialog_message)).getText().toString());
        click(whyVin.findViewById(R.id.done_button));
        assertFalse(whyVin.isShowing());
        // None of the refused submits reached the backend.
        assertEquals(0, backend.cars(mobile).size());
    }

    @Test
    public void aVinAlreadyAddedIsRefusedWithTheBackendsMessage() {
        signIn("570000202", false);
        mobile = "570000202";
        // mobile must be set before addCar, because addCar reads the new id through car(0), which
        // looks up backend.cars(mobile).
        addCar(TOYOTA, CAMRY, 2019, "JTDBR32E720012345", "");
        MainActivity main = startApp();
        CarFragment car = addCarForm(main);
        fill(car, "تويوتا", "كامري", "2019", "JTDBR32E720012345");
        click(view(car, R.id.add_car_button));
        // The refusal text comes from the backend, not from a string resource. The test waits for
        // it and checks that the form stays open.
        waitFor("the answer", () -> "This car is already added".equals(snackbar(main)));
        assertTrue(isShown(main, CarFragment.class));
        assertEquals(1, backend.cars(mobile).size());
    }

    @Test
    public void removingTheOnlyVinPhotoLeavesTheCarNeedingAVin() {
        signIn("570000203", false);
        mobile = "570000203";
        addCar(TOYOTA, CAMRY, 2019, "", "camry-vin.jpg");
        MainActivity main = startApp();
        MyCarsFragment myCars = openMyCars(main, 1);
        click(list(myCars).getChildAt(0).findViewById(R.id.my_car_layout));
        CarFragment car = shown(main, CarFragment.class);
        click(view(car, R.id.remove_button));
        // Picks item 2 of the list dialog that the remove button opens, which leads to the
        // AlertDialog confirmed next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        idle(0);
        click(dialog(AlertDialog.class).findViewById(R.id.pos_button));
        // With the photo removed, the form shows the add-photo area again and hides the photo.
        assertEquals(View.VISIBLE, view(car, R.id.add_photo_layout).getVisibility());
        assertEquals(View.GONE, view(car, R.id.photo_layout).getVisibility());
        submitShows(main, car, R.string.enter_vin_number);
        // The refused submit saved nothing, so the backend still holds the photo name.
        assertEquals("camry-vin.jpg", car(0).get("vinPhoto").getAsString());
    }

    @Test
    public void aDeniedStoragePermissionOffersTheAppSettings() {
        MainActivity main = start("570000204");
        CarFragment car = addCarForm(main);
        click(view(car, R.id.add_photo_layout));
        // Item 0 of the photo choices is the one that asks for storage permission first.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle(0);
        // Robolectric records the permission request instead of prompting. The test answers it by
        // passing the recorded request code and a denial to onRequestPermissionsResult.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idle(0);
        AlertDialog settings = dialog(AlertDialog.class);
        assertEquals(app.getString(R.string.external_storage_write_permission),
                ((TextView) settings.findViewById(R.id.message_textview)).getText().toString());
        click(settings.findViewById(R.id.pos_button));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        // The positive button opens this app's details page in the system settings, addressed as a
        // package: URI.
        assertEquals("package:" + app.getPackageName(), next.getDataString());
    }

    @Test
    public void cancellingTheRemovalKeepsTheCar() {
        signIn("570000205", false);
        mobile = "570000205";
        addCar(TOYOTA, CAMRY, 2019, "JTDBR32E720012345", "");
        MainActivity main = startApp();
        MyCarsFragment myCars = openMyCars(main, 1);
        click(list(myCars).getChildAt(0).findViewById(R.id.remove_button));
        AlertDialog confirm = dialog(AlertDialog.class);
        click(confirm.findViewById(R.id.neg_button));
        assertFalse(confirm.isShowing());
        // Waits before counting, so a list that still shows one row is not just one that has not
        // refreshed yet.
        idle(500);
        assertEquals(1, list(myCars).getChildCount());
        assertEquals(1, backend.cars(mobile).size());
    }

    @Test
    public void aNotificationOfARemovedCarShowsTheBackendsMessage() {
        signIn("570000206", false);
        mobile = "570000206";
        // The car is created without a VIN so that askForVin has a car to name. It is then deleted
        // through Data.car before the app starts, leaving a notification for a car that is gone.
        String carId = addCar(TOYOTA, CAMRY, 2019, "", "camry-vin.jpg");
        backend.askForVin(carId);
        Answer<Object> removed = new Answer<>();
        net.selvetia.android.b2b.data.Data.car.removeCar(carId, removed);
        removed.await();
        MainActivity main = startApp();
        main.getBottomBar().selectTabAtPosition(2);
        waitFor("the notification", () -> main.findViewById(R.id.notification_text) != null);
        // The tap goes two parents above the notification text, the same row view that
        // editTheCarANotificationNames taps.
        click((View) main.findViewById(R.id.notification_text).getParent().getParent());
        waitFor("the answer", () -> "Car not found".equals(snackbar(main)));
        // The backend's "Car not found" is shown and the car form never opens.
        assertFalse(isShown(main, CarFragment.class));
    }

    @Test
    public void theMissingCarReportChecksItsFieldsAndShowsARefusal() {
        MainActivity main = start("570000207");
        click(view(addCarForm(main), R.id.add_car_request));
        CarRequestFragment report = shown(main, CarRequestFragment.class);
        TextInputLayout company = view(report, R.id.company_text_input_layout);
        TextInputLayout model = view(report, R.id.model_text_input_layout);
        click(view(report, R.id.send_car_button));
        assertEquals(app.getString(R.string.validate_company), company.getError().toString());
        // Blanks alone clear the company error, and the next submit moves on to the model, so the
        // form's company check accepts whitespace.
        type(view(report, R.id.company_edit_text), "   ");
        assertNull(company.getError());
        click(view(report, R.id.send_car_button));
        assertEquals(app.getString(R.string.validate_model), model.getError().toString());
        type(view(report, R.id.model_text_input_layout_edit_text), "LX 600");
        assertNull(model.getError());
        click(view(report, R.id.send_car_button));
        // Year is checked last, and by snackbar, not by a field error.
        assertEquals(app.getString(R.string.select_year), snackbar(main));
        ((android.widget.Spinner) view(report, R.id.year_button)).setSelection(2);
        click(view(report, R.id.send_car_button));
        // With a year chosen, the request is sent, and the backend refuses the blank company with
        // its own text.
        waitFor("the refusal", () -> "Manufacturer and model are required".equals(snackbar(main)));
        assertFalse(showing(CustomDialog.class));
        // No missing-car message is recorded for this customer.
        for (JsonElement m : backend.messages("missing-car")) {
            assertFalse(m.getAsJsonObject().get("mobile").getAsString().equals(mobile));
        }
    }
}
