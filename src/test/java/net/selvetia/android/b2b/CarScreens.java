package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.model.Car;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.RequestResponse;
import net.selvetia.android.b2b.modules.launch.SplashActivity;
import net.selvetia.android.b2b.modules.profile.CropActivity;
import net.selvetia.android.b2b.modules.profile.MyCarsFragment;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Helpers for the cars tests: a new individual customer, their cars and the car screens. */
abstract class CarScreens extends AppTest {
    static final String TOYOTA = "ee0000000000000000000001", CAMRY = "ed0000000000000000000001";
    static final String HYUNDAI = "ee0000000000000000000002", TUCSON = "ed0000000000000000000006";

    String mobile;

    /** A new individual signs in and starts the app from its launcher, reaching the main screen. */
    MainActivity start(String mobile) {
        signIn(mobile, false);
        this.mobile = mobile;
        return startApp();
    }

    /** The app from its launcher to the main screen, once what it loads and stores at start is done. */
    MainActivity startApp() {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1600);
        MainActivity main = (MainActivity) followStartedActivity();
        waitForApp();
        return main;
    }

    /** A car added with the app's own call, as the car screen sends it; answers its id. */
    String addCar(String manufactureId, String modelId, int year, String vin, String photo) {
        Answer<CaseMessageResponse> added = new Answer<>();
        Data.car.addCar(vin, photo, modelId, manufactureId, year, added);
        assertEquals(1, added.await().getCase());
        return car(0).get("_id").getAsString();
    }

    /** The customer's car as the backend holds it, newest first. */
    JsonObject car(int index) {
        return backend.cars(mobile).get(index).getAsJsonObject();
    }

    /** A request for one part of the car, sent with the app's own call. */
    void addRequest(String carId) {
        Request request = new Request();
        request.setCityId(RIYADH);
        request.setCarId(new Car(carId));
        Part part = new Part();
        part.setName("Brake pads");
        part.setQuantity(1);
        ArrayList<Part> parts = new ArrayList<>();
        parts.add(part);
        request.setPartsIds(parts);
        Answer<RequestResponse> added = new Answer<>();
        Data.request.addRequest(request, added);
        added.await();
    }

    /** Profile tab, then "My cars", once its list shows the given number of rows. */
    MyCarsFragment openMyCars(MainActivity main, int rows) {
        main.getBottomBar().selectTabAtPosition(4);
        click(main.findViewById(R.id.my_cars_button));
        MyCarsFragment myCars = shown(main, MyCarsFragment.class);
        waitFor(rows + " cars listed", () -> list(myCars).getChildCount() == rows);
        return myCars;
    }

    static RecyclerView list(MyCarsFragment myCars) {
        return view(myCars, R.id.my_cars_recycler_view);
    }

    /** The names shown in my cars, top to bottom. */
    static List<String> names(MyCarsFragment myCars) {
        List<String> names = new ArrayList<>();
        RecyclerView list = list(myCars);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name_textview)).getText().toString());
        }
        return names;
    }

    /**
     * Fills the car form, once its manufacturers have come: manufacturer and model through their
     * search dialogs, the year, the VIN.
     */
    static void fill(Fragment car, String manufacturer, String model, String year, String vin) {
        waitForApp();
        if (manufacturer != null) {
            click(view(car, R.id.manufacturer_button));
            pick(manufacturer);
        }
        if (model != null) {
            click(view(car, R.id.model_button));
            pick(model);
        }
        if (year != null) {
            Spinner years = view(car, R.id.year_button);
            for (int i = 0; i < years.getCount(); i++) {
                if (year.equals(years.getItemAtPosition(i))) {
                    years.setSelection(i);
                }
            }
            idle(0);
        }
        if (vin != null) {
            type(view(car, R.id.vin_number_edit_text), vin);
        }
    }

    /** Types the name into the search dialog showing and taps the row that shows it. */
    static void pick(String name) {
        Dialog search = dialog(SimpleSearchDialogCompat.class);
        type(first(search.getWindow().getDecorView(), EditText.class), name);
        ListView rows = first(search.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            if (name.equals(((TextView) row).getText().toString())) {
                rows.performItemClick(row, i, rows.getAdapter().getItemId(i));
                idle(0);
                return;
            }
        }
        fail("no row " + name);
    }

    /**
     * Adds a VIN photo as the user does: the photo choices, the gallery (answering with a JPEG),
     * the crop screen; waits until the upload is done and answers the photo's name.
     */
    String attachVinPhoto(FragmentActivity host, Fragment car) throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(view(car, R.id.add_photo_layout));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle(0);
        File picture = new File(app.getCacheDir(), "vin plate.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent gallery = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(host).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle(0);
        Intent cropping = shadowOf(host).getNextStartedActivity();
        CropActivity crop = launch(CropActivity.class, cropping);
        shadowOf(crop).clickMenuItem(R.id.crop);
        idle(0);
        Intent cropped = shadowOf(crop).getResultIntent();
        assertNotNull("the crop screen gave no picture", cropped);
        shadowOf(host).receiveResult(cropping, shadowOf(crop).getResultCode(), cropped);
        waitFor("the photo uploaded", () -> app.getString(R.string.photo_uploaded_successfully).equals(snackbar(host)));
        return cropped.getData().getLastPathSegment();
    }

    /** The shown fragment of the class, looked for through the activity's fragments and theirs. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager().getFragments(), type);
        assertNotNull(type.getSimpleName() + " is not shown", found);
        return found;
    }

    static boolean isShown(FragmentActivity activity, Class<? extends Fragment> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type) != null;
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (f.isVisible()) {
                if (type.isInstance(f)) {
                    return type.cast(f);
                }
                T inner = find(f.getChildFragmentManager().getFragments(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    static <V extends View> V view(Fragment fragment, int id) {
        V v = fragment.getView().findViewById(id);
        assertNotNull(v);
        return v;
    }

    /** The newest dialog of the class that is showing. */
    static <D extends Dialog> D dialog(Class<D> type) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (type.isInstance(all.get(i)) && all.get(i).isShowing()) {
                return type.cast(all.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }

    static boolean showing(Class<? extends Dialog> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** The text of the newest message bar on the screen, or null. */
    static String snackbar(Activity activity) {
        String text = null;
        for (TextView t : all(activity.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (t.getId() > 0 && "snackbar_text".equals(t.getResources().getResourceEntryName(t.getId()))) {
                text = t.getText().toString();
            }
        }
        return text;
    }

    static <V extends View> V first(View root, Class<V> type) {
        List<V> found = all(root, type, new ArrayList<>());
        assertNotNull("no " + type.getSimpleName(), found.isEmpty() ? null : found.get(0));
        return found.get(0);
    }

    private static <V extends View> List<V> all(View view, Class<V> type, List<V> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }
}
