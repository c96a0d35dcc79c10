package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.modules.launch.SplashActivity;

import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen reached from the launcher as a signed-in user, its tabs, and the backend calls
 * that stand in for what other jobs (requests, vendors' quotations, orders) leave behind.
 */
public abstract class AccountScreens extends AppTest {
    static final int NOTIFICATIONS = 2, CONVERSATION = 3, PROFILE = 4;

    /**
     * Signs in and starts the app from its launcher as the user does; answers the main screen once
     * what it loads and stores at start is done.
     */
    protected MainActivity start(String mobile, boolean business) {
        signIn(mobile, business);
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1600);
        MainActivity main = (MainActivity) followStartedActivity();
        waitFor("the requests tab", () -> top(main, 0) != null);
        waitForApp();
        return main;
    }

    /** Taps a tab of the bottom bar; answers the fragment on top of its stack once it has loaded. */
    protected static SupportFragment tab(MainActivity main, int position) {
        click(main.getBottomBar().getChildAt(position));
        waitForApp();
        return top(main, position);
    }

    protected static SupportFragment top(MainActivity main, int position) {
        SupportFragment container = (SupportFragment) main.getSupportFragmentManager().findFragmentByTag("tab" + position);
        return container == null ? null : container.getTopChildFragment();
    }

    /** Waits until the tab's top fragment is of the class; answers it. */
    protected static <T extends SupportFragment> T reach(MainActivity main, int position, Class<T> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(top(main, position)));
        return type.cast(top(main, position));
    }

    /** A view of the screen on top of a tab (hidden screens below it hold views with the same ids). */
    protected static View on(MainActivity main, int position, int id) {
        return view(top(main, position).getView(), id);
    }

    /** Types the query into the open search dialog and taps the first row it leaves. */
    protected static void pick(String query) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        type(first(dialog, EditText.class), query);
        ListView rows = first(dialog, ListView.class);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        idle(100);
    }

    /** The first view of the type under the root, depth first. */
    protected static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static View view(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull(root.getResources().getResourceEntryName(id), v);
        return v;
    }

    protected static void fill(View root, int id, String value) {
        type((TextView) view(root, id), value);
    }

    protected static String text(View root, int id) {
        return ((TextView) view(root, id)).getText().toString();
    }

    /** Whether a visible text view under the root shows exactly this text. */
    protected static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The signed-in user's call to the backend, as another screen of the app would make it. */
    protected JsonObject api(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", Data.SP.getHeaderAccessToken(app));
            c.setRequestProperty("Content-Type", "application/json");
            if (json != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(method + " " + path, e);
        }
    }

    /** A customer's request for one part of a new Camry, quoted by a vendor; answers the request id. */
    protected String quotedRequest(String vin, String part) {
        JsonObject car = api("POST", "api/customer/cars/add", "{\"car\":{\"vinNumber\":\"" + vin + "\",\"vinPhoto\":\"\","
                + "\"modelId\":\"ed0000000000000000000001\",\"manufactureId\":\"ee0000000000000000000001\",\"modelYear\":2019}}");
        assertEquals(1, car.get("case").getAsInt());
        String carId = api("GET", "api/customer/cars/list/sortBy--createdAt/null/1/", null)
                .getAsJsonArray("cars").get(0).getAsJsonObject().get("_id").getAsString();
        JsonObject request = api("POST", "api/customer/requests/add", "{\"request\":{\"partType\":\"new\",\"cityId\":\"" + RIYADH
                + "\",\"carId\":\"" + carId + "\",\"otherinformation\":\"\",\"isPremiumPerPartRequest\":false,"
                + "\"parts\":[{\"name\":\"" + part + "\",\"quantity\":1}]}}").getAsJsonObject("request");
        String requestId = request.get("_id").getAsString();
        String partId = request.getAsJsonArray("partsIds").get(0).getAsJsonObject().get("_id").getAsString();
        backend.addQuotation(requestId, partId, 120, "Vendor One");
        return requestId;
    }

    /** The quoted request ordered and paid on delivery; answers the order id. */
    protected String paidOrder(String requestId) {
        JsonObject request = api("GET", "api/customer/requests/" + requestId + "/view", null).getAsJsonObject("request");
        String quoteId = request.getAsJsonArray("partsIds").get(0).getAsJsonObject()
                .getAsJsonArray("quotaPartsIds").get(0).getAsJsonObject().get("_id").getAsString();
        api("PUT", "api/customer/parts/" + quoteId + "/select", "{\"selectedQuantity\":1}");
        api("POST", "api/customer/orders/submit-temp", "{\"requestId\":\"" + requestId + "\"}");
        String orderId = api("GET", "api/customer/orders/list/sortBy--createdAt/null/1", null)
                .getAsJsonArray("orders").get(0).getAsJsonObject().get("_id").getAsString();
        assertEquals(1, api("POST", "api/customer/payments/common/orders/cod", "{\"orderId\":\"" + orderId + "\",\"cityId\":\"" + RIYADH + "\"}")
                .get("case").getAsInt());
        return orderId;
    }
}
