package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.model.Car;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.RequestResponse;
import net.selvetia.android.b2b.modules.newRequest.NewRequestActivity;

import org.robolectric.shadows.ShadowDialog;

/** Helpers for the new-request jobs: customers with cars, the flow opened from the main screen. */
abstract class NewRequestScreens extends AppTest {
    static final String TOYOTA = "ee0000000000000000000001", CAMRY = "ed0000000000000000000001";
    static final String HYUNDAI = "ee0000000000000000000002", ELANTRA = "ed0000000000000000000004";
    static final String JEDDAH = "cc0000000000000000000003";

    /** A new individual in Riyadh with a car. */
    protected void newCustomerWithCar(String mobile, String manufacturer, String model, int year) {
        signIn(mobile, false);
        addCar(manufacturer, model, year);
    }

    /** A car added through the app's own call, as the car screen sends it. */
    protected void addCar(String manufacturer, String model, int year) {
        Answer<CaseMessageResponse> added = new Answer<>();
        Data.car.addCar("4T1BF1FK5CU" + model.substring(18), "", model, manufacturer, year, added);
        assertEquals(1, added.await().getCase());
    }

    /** A request for new parts for the customer's car at this place of the car list (newest first). */
    protected String sendRequest(String mobile, int carIndex, String... partNames) {
        Car car = new Car();
        car.set_id(backend.cars(mobile).get(carIndex).getAsJsonObject().get("_id").getAsString());
        Request request = new Request();
        request.setCarId(car);
        request.setCityId(RIYADH);
        request.setPartType("new");
        ArrayList<Part> parts = new ArrayList<>();
        for (String name : partNames) {
            Part part = new Part();
            part.setName(name);
            parts.add(part);
        }
        request.setPartsIds(parts);
        Answer<RequestResponse> sent = new Answer<>();
        Data.request.addRequest(request, sent);
        assertEquals(1, sent.await().getCase());
        return sent.result.getRequest().get_id();
    }

    /**
     * The main screen's "New request" action, once what the screen loads and stores at start is
     * done, and the flow it starts.
     */
    protected NewRequestActivity openNewRequest() {
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        waitForApp();
        shadowOf(main).clickMenuItem(R.id.menu_new_request);
        NewRequestActivity flow = (NewRequestActivity) followStartedActivity();
        idle(100);
        return flow;
    }

    /** The individual's form once the car list and the areas (with the profile's city) have come. */
    protected NewRequestActivity openForm(int cars) {
        NewRequestActivity flow = openNewRequest();
        waitFor("the car list", () -> ((Spinner) shown(flow, R.id.cars_spinner)).getCount() == cars);
        waitForCity(flow);
        return flow;
    }

    /** Waits until the form's areas have come and it shows a city (the profile's, or the edited request's). */
    private static void waitForCity(Activity flow) {
        waitFor("the form's city", () -> !((TextView) shown(flow, R.id.city_button)).getText().toString().equals("City"));
    }

    /** Next on the form, once it has its city, through the tutorial, to the summary. */
    protected static void toSummary(Activity flow) {
        waitForCity(flow);
        click(shown(flow, R.id.next_button));
        click(shown(flow, R.id.continue_button));
    }

    /** The summary's terms accepted and the request sent; the message of the dialog that follows. */
    protected static String acceptAndSend(Activity flow) {
        click(shown(flow, R.id.terms_check_box));
        click(shown(flow, R.id.send_request_button));
        return clickDone();
    }

    /** The activity that the app started last, once it was asked for (network answers first). */
    protected Activity followWhenStarted(String what) {
        waitFor(what, () -> shadowOf(app).peekNextStartedActivity() != null);
        return followStartedActivity();
    }

    /** Hands the result of a finished activity back to the one that started it for a result. */
    protected static void returnResult(Activity starter, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(starter).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle(100);
    }

    /** The view with this id that the user sees (hidden screens of the stack keep theirs). */
    protected static <T extends View> T shown(Activity activity, int id) {
        waitFor("the shown view " + activity.getResources().getResourceEntryName(id), () -> peek(activity, id) != null);
        return peek(activity, id);
    }

    /** The shown view with this id, or null. */
    protected static <T extends View> T peek(Activity activity, int id) {
        return find(activity.getWindow().getDecorView(), id);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                T found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The part name field of a row of a parts list. */
    protected static EditText partName(RecyclerView rows, int row) {
        idle(100);
        return rows.getChildAt(row).findViewById(R.id.part_edit_text);
    }

    /** The text of the message bar the screen shows last, or "". */
    protected static String message(Activity activity) {
        TextView bar = peek(activity, com.google.android.material.R.id.snackbar_text);
        return bar == null ? "" : bar.getText().toString();
    }

    /** Picks the first item matching the query in the search dialog that shows. */
    protected static void search(String query) {
        Dialog d = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        type((EditText) root.getChildAt(1), query);
        ListView list = (ListView) root.getChildAt(2);
        list.performItemClick(null, 0, 0);
        idle(100);
    }

    /** The app's message dialog once it shows (success, failure, cancel). */
    protected static Dialog customDialog() {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.done_button) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The dialog's message, and its done button pressed. */
    protected static String clickDone() {
        Dialog d = customDialog();
        String text = ((TextView) d.findViewById(R.id.dialog_message)).getText().toString();
        click(d.findViewById(R.id.done_button));
        return text;
    }

    /** The customer's only request as the backend holds it. */
    protected static JsonObject onlyRequest(String mobile) {
        JsonArray requests = backend.requests(mobile);
        assertEquals(1, requests.size());
        return requests.get(0).getAsJsonObject();
    }

    protected static JsonObject part(JsonObject request, int i) {
        return request.getAsJsonArray("partsIds").get(i).getAsJsonObject();
    }
}
