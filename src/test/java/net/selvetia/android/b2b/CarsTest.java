/*
 * Runs each car job end to end as a customer would: listing, adding with a photo or from a new
 * request, editing, supplying a missing VIN from a request or a notification, removing, and
 * reporting a missing model. Seed cars and requests go in through the app's Data calls. The
 * screens are then driven through CarScreens helpers. Each test ends by checking both what the
 * screen shows and what the backend stored for this test's mobile number.
 */
package net.selvetia.android.b2b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import java.util.Arrays;

import net.selvetia.android.b2b.modules.dialogs.AlertDialog;
import net.selvetia.android.b2b.modules.dialogs.CustomDialog;
import net.selvetia.android.b2b.modules.newRequest.NewRequestMainFragment;
import net.selvetia.android.b2b.modules.profile.CarFragment;
import net.selvetia.android.b2b.modules.profile.CarRequestFragment;
import net.selvetia.android.b2b.modules.profile.MyCarsFragment;
import net.selvetia.android.b2b.modules.requests.RequestDetailsFragment;

import org.junit.Test;

/** A customer's cars, each job from the app's start through its own screens. */
public class CarsTest extends CarScreens {

    /**
     * Two cars are added in sequence, and the later one must be listed first.
     */
    @Test
    public void myCarsListsTheCustomersCarsNewestFirst() {
        signIn("570000101", false);
        mobile = "570000101";
        addCar(TOYOTA, CAMRY, 2019, "JTDBR32E720012345", "");
        addCar(HYUNDAI, TUCSON, 2021, "", "tucson-vin.jpg");
        MyCarsFragment myCars = openMyCars(startApp(), 2);
        // A row names the manufacturer, model and year, separated by spaces. The TUCSON car of
        // 2021 therefore reads "هيونداي توسان 2021".
        assertEquals(Arrays.asList("هيونداي توسان 2021", "تويوتا كامري 2019"), names(myCars));
    }

    @Test
    public void addCarWithAVinPhotoShowsItInMyCars() throws Exception {
        MainActivity main = start("570000102");
        MyCarsFragment myCars = openMyCars(main, 0);
        click(view(myCars, R.id.add_car_button));
        CarFragment car = shown(main, CarFragment.class);
        // No VIN is typed. The photo attached next is what lets the form save, whereas a submit
        // with neither gets enter_vin_number, as CarChecksTest shows.
        fill(car, "تويوتا", "كورولا", "2023", null);
        // attachVinPhoto runs gallery, crop and upload, and returns the uploaded file's name.
        String photo = attachVinPhoto(main, car);
        click(view(car, R.id.add_car_button));
        // Waits until the form has closed and the list has its one row.
        waitFor("back on my cars", () -> !isShown(main, CarFragment.class) && list(myCars).getChildCount() == 1);
        assertEquals(Arrays.asList("تويوتا كورولا 2023"), names(myCars));
        assertEquals(app.getString(R.string.car_added_successfully), snackbar(main));
        JsonObject added = car(0);
        // The backend returns the model as a nested object, so its id is read from modelId._id.
        assertEquals("ed0000000000000000000002", added.getAsJsonObject("modelId").get("_id").getAsString());
        assertEquals(2023, added.get("modelYear").getAsInt());
        assertEquals(photo, added.get("vinPhoto").getAsString());
        // The name the crop screen produced is both the car's vinPhoto and the object's key in the
        // store.
        assertNotNull("the photo is in the object store", backend.object("example-bucket/customers", photo));
    }

    @Test
    public void addCarFromANewRequestPutsItInTheCarChoice() {
        MainActivity main = start("570000103");
        // New request runs in another activity, followed here and used as the host for the car
        // form.
        shadowOf(main).clickMenuItem(R.id.menu_new_request);
        FragmentActivity newRequest = (FragmentActivity) followStartedActivity();
        click(view(shown(newRequest, NewRequestMainFragment.class), R.id.add_car_button));
        CarFragment car = shown(newRequest, CarFragment.class);
        fill(car, "نيسان", "باترول", "2022", "JN8AY2NY5K9012345");
        click(view(car, R.id.add_car_button));
        waitFor("back on the request", () -> !isShown(newRequest, CarFragment.class));
        NewRequestMainFragment request = shown(newRequest, NewRequestMainFragment.class);
        android.widget.Spinner cars = view(request, R.id.cars_spinner);
        // The car spinner holds the same display text as My cars rows, and the new car becomes its
        // selection.
        waitFor("the car offered", () -> "نيسان باترول 2022".equals(cars.getSelectedItem()));
        assertEquals("JN8AY2NY5K9012345", car(0).get("vinNumber").getAsString());
    }

    @Test
    public void editACarFromMyCars() {
        signIn("570000104", false);
        mobile = "570000104";
        addCar(TOYOTA, CAMRY, 2019, "", "camry-vin.jpg");
        MainActivity main = startApp();
        MyCarsFragment myCars = openMyCars(main, 1);
        click(list(myCars).getChildAt(0).findViewById(R.id.my_car_layout));
        CarFragment car = shown(main, CarFragment.class);
        // Opening an existing car fills the form from it: the manufacturer button shows its name
        // and the year spinner selects its year.
        assertEquals("تويوتا", ((TextView) view(car, R.id.manufacturer_button)).getText().toString());
        assertEquals("2019", ((android.widget.Spinner) view(car, R.id.year_button)).getSelectedItem());
        // Null manufacturer and model leave the prefilled choices. The year is matched by spinner
        // item text.
        fill(car, null, null, "2020", "JTDBR32E720054321");
        click(view(car, R.id.add_car_button));
        waitFor("back on my cars", () -> !isShown(main, CarFragment.class)
                && names(myCars).equals(Arrays.asList("تويوتا كامري 2020")));
        assertEquals(app.getString(R.string.car_updated_successfully), snackbar(main));
        assertEquals("JTDBR32E720054321", car(0).get("vinNumber").getAsString());
        // Editing the VIN and year keeps the existing photo.
        assertEquals("camry-vin.jpg", car(0).get("vinPhoto").getAsString());
    }

    @Test
    public void fixAMissingVinFromTheRequestsList() {
        signIn("570000105", false);
        mobile = "570000105";
        // The request is built on the id addCar returns, that is, the _id of the car just added.
        addRequest(addCar(TOYOTA, CAMRY, 2019, "", "camry-vin.jpg"));
        MainActivity main = startApp();
        waitFor("the request listed", () -> describe(main.getWindow().getDecorView()).contains("Brake pads"));
        // On the main screen, the status area of the listed request opens its car form.
        click(main.findViewById(R.id.status_layout));
        waitFor("the car", () -> isShown(main, CarFragment.class));
        fill(shown(main, CarFragment.class), null, null, null, "JTDBR32E720011111");
        click(view(shown(main, CarFragment.class), R.id.add_car_button));
        waitFor("back on the requests", () -> !isShown(main, CarFragment.class));
        assertEquals("JTDBR32E720011111", car(0).get("vinNumber").getAsString());
        // Supplying the VIN leaves the request's status as "new".
        assertEquals("new", backend.requests(mobile).get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void fixAMissingVinFromTheRequestDetails() {
        signIn("570000106", false);
        mobile = "570000106";
        addRequest(addCar(HYUNDAI, TUCSON, 2021, "", "tucson-vin.jpg"));
        MainActivity main = startApp();
        waitFor("the request listed", () -> describe(main.getWindow().getDecorView()).contains("Brake pads"));
        // The request card opens the details, whose status area opens the car form; saving returns
        // to the details.
        click(main.findViewById(R.id.request_card));
        click(view(shown(main, RequestDetailsFragment.class), R.id.status_layout));
        waitFor("the car", () -> isShown(main, CarFragment.class));
        fill(shown(main, CarFragment.class), null, null, null, "KMHJ381ABKU012345");
        click(view(shown(main, CarFragment.class), R.id.add_car_button));
        waitFor("back on the request", () -> !isShown(main, CarFragment.class));
        assertTrue(isShown(main, RequestDetailsFragment.class));
        assertEquals("KMHJ381ABKU012345", car(0).get("vinNumber").getAsString());
    }

    @Test
    public void editTheCarANotificationNames() {
        signIn("570000107", false);
        mobile = "570000107";
        String carId = addCar(TOYOTA, CAMRY, 2018, "", "camry-vin.jpg");
        // The car has only a photo, so askForVin gives it a notification, which opens on the
        // notifications tab (tab 2).
        backend.askForVin(carId);
        MainActivity main = startApp();
        main.getBottomBar().selectTabAtPosition(2);
        waitFor("the notification", () -> main.findViewById(R.id.notification_text) != null);
        click((View) main.findViewById(R.id.notification_text).getParent().getParent());
        waitFor("the car", () -> isShown(main, CarFragment.class));
        CarFragment car = shown(main, CarFragment.class);
        // Opening the car from the notification switches the bottom bar to tab 0.
        assertEquals(0, main.getBottomBar().getCurrentTabPosition());
        // The photo area is visible because the car was stored with a VIN photo.
        assertEquals(View.VISIBLE, view(car, R.id.photo_layout).getVisibility());
        fill(car, null, null, null, "JTDBR32E720022222");
        click(view(car, R.id.add_car_button));
        waitFor("the car saved", () -> !isShown(main, CarFragment.class));
        assertEquals("JTDBR32E720022222", car(0).get("vinNumber").getAsString());
    }

    @Test
    public void removeACarAfterConfirming() {
        signIn("570000108", false);
        mobile = "570000108";
        String camry = addCar(TOYOTA, CAMRY, 2019, "JTDBR32E720012345", "");
        addCar(HYUNDAI, TUCSON, 2021, "KMHJ381ABKU054321", "");
        MainActivity main = startApp();
        MyCarsFragment myCars = openMyCars(main, 2);
        // Row 0 is the newest car, the TUCSON one, so the CAMRY car is the one expected to remain.
        click(list(myCars).getChildAt(0).findViewById(R.id.remove_button));
        AlertDialog confirm = dialog(AlertDialog.class);
        assertEquals(app.getString(R.string.remove_car_dialog_message),
                ((TextView) confirm.findViewById(R.id.message_textview)).getText().toString());
        click(confirm.findViewById(R.id.pos_button));
        waitFor("one car left", () -> list(myCars).getChildCount() == 1);
        assertEquals(Arrays.asList("تويوتا كامري 2019"), names(myCars));
        assertEquals(1, backend.cars(mobile).size());
        // The remaining car is checked by id, not only by its name.
        assertEquals(camry, car(0).get("_id").getAsString());
    }

    @Test
    public void reportAMissingCarModel() {
        MainActivity main = start("570000109");
        MyCarsFragment myCars = openMyCars(main, 0);
        click(view(myCars, R.id.add_car_button));
        click(view(shown(main, CarFragment.class), R.id.add_car_request));
        CarRequestFragment report = shown(main, CarRequestFragment.class);
        type(view(report, R.id.company_edit_text), "Lexus");
        type(view(report, R.id.model_text_input_layout_edit_text), "LX 600");
        android.widget.Spinner years = view(report, R.id.year_button);
        // The year is read back from the spinner in the last assertion, rather than fixed here.
        years.setSelection(1);
        click(view(report, R.id.send_car_button));
        // A successful report is answered with a CustomDialog, not a snackbar.
        waitFor("the answer", () -> showing(CustomDialog.class));
        CustomDialog sent = dialog(CustomDialog.class);
        assertEquals(app.getString(R.string.request_sent_successfully),
                ((TextView) sent.findViewById(R.id.dialog_message)).getText().toString());
        click(sent.findViewById(R.id.done_button));
        assertFalse(sent.isShowing());
        // Closing the dialog returns to the car form, not to My cars.
        assertTrue(isShown(main, CarFragment.class));
        JsonObject message = null;
        // Keeps the last message recorded for this mobile.
        for (com.google.gson.JsonElement m : backend.messages("missing-car")) {
            if (m.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                message = m.getAsJsonObject();
            }
        }
        assertNotNull(message);
        assertArrayEquals(new String[] {"Lexus", "LX 600", years.getSelectedItem().toString()},
                new String[] {message.get("manufacture").getAsString(), message.get("model").getAsString(),
                        message.get("year").getAsString()});
    }
}
