package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.modules.launch.SplashActivity;

/** Requests with vendors' quotations made through the backend's API, and ways to find what a screen shows. */
public abstract class QuotationFixtures extends AppTest {
    protected static final String TOYOTA = "ee0000000000000000000001", CAMRY = "ed0000000000000000000001";

    /** Calls the backend as the signed-in user, as another client of the same API would. */
    protected JsonObject api(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "bearer " + Data.SP.getAccessToken(app));
            c.setRequestProperty("Content-Type", "application/json");
            if (json != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** An individual's request for the named new parts of a Camry (1 each), made as the app's new-request screen does. */
    protected JsonObject individualRequest(boolean premium, String... parts) {
        JsonArray cars = api("GET", "api/customer/cars/list/sortBy--createdAt/null/1/", null).getAsJsonArray("cars");
        if (cars.size() == 0) {
            api("POST", "api/customer/cars/add", "{car:{vinNumber:'4T1BF1FK5CU512345',modelId:'" + CAMRY
                    + "',manufactureId:'" + TOYOTA + "',modelYear:2018}}");
            cars = api("GET", "api/customer/cars/list/sortBy--createdAt/null/1/", null).getAsJsonArray("cars");
        }
        String carId = cars.get(0).getAsJsonObject().get("_id").getAsString();
        JsonObject r = api("POST", "api/customer/requests/add", "{request:{partType:'new',cityId:'" + RIYADH + "',carId:'" + carId
                + "',otherinformation:'',isPremiumPerPartRequest:" + premium + ",parts:" + partsJson(parts) + "}}");
        assertEquals(r.toString(), 1, r.get("case").getAsInt());
        return r.getAsJsonObject("request");
    }

    /** A business request for the named parts of a Camry, 2 of each, originals. */
    protected JsonObject businessRequest(String... parts) {
        JsonObject r = api("POST", "api/business/requests/add", "{request:{manufactureId:'" + TOYOTA + "',modelId:'" + CAMRY
                + "',modelYear:2019,plateNumber:'ABC 123',parts:" + partsJson(parts) + "}}");
        assertEquals(r.toString(), 1, r.get("case").getAsInt());
        return r.getAsJsonObject("request");
    }

    private static String partsJson(String... names) {
        JsonArray list = new JsonArray();
        for (String name : names) {
            JsonObject p = new JsonObject();
            p.addProperty("name", name);
            p.addProperty("quantity", 2);
            JsonArray makes = new JsonArray();
            makes.add("original");
            p.add("makes", makes);
            list.add(p);
        }
        return list.toString();
    }

    protected static String partId(JsonObject request, int index) {
        return request.getAsJsonArray("partsIds").get(index).getAsJsonObject().get("_id").getAsString();
    }

    /** From the launcher, past the splash, to the main screen, once what it loads and stores at start is done. */
    protected MainActivity openMain() {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1600);
        MainActivity main = (MainActivity) followStartedActivity();
        waitForApp();
        return main;
    }

    /** The fragment of the type that is showing, searched through the nested fragment managers. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            Fragment found = shown(f, type);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    private static Fragment shown(Fragment f, Class<?> type) {
        if (!f.isAdded() || f.isHidden()) {
            return null;
        }
        if (type.isInstance(f) && f.getView() != null && f.getView().isShown()) {
            return f;
        }
        for (Fragment child : f.getChildFragmentManager().getFragments()) {
            Fragment found = shown(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static <T extends Fragment> T waitShown(FragmentActivity activity, Class<T> type) {
        waitFor(type.getSimpleName(), () -> shown(activity, type) != null);
        return shown(activity, type);
    }

    /** A view of the fragment by id name. */
    protected static <V extends View> V view(Fragment f, String id) {
        V v = f.getView().findViewById(f.getResources().getIdentifier(id, "id", f.requireContext().getPackageName()));
        if (v == null) {
            throw new AssertionError("no view " + id + " in " + describe(f.getView()));
        }
        return v;
    }

    /** The row of a list, laid out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder.itemView;
    }

    protected static <V extends View> V child(View row, String id) {
        V v = row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()));
        if (v == null) {
            throw new AssertionError("no view " + id + " in " + describe(row));
        }
        return v;
    }

    /**
     * Pulls the list down: the layout's refresh listener runs, as at the end of the pull; then
     * waits until the screen stops refreshing (its list has come).
     */
    protected static void pull(androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) {
        try {
            java.lang.reflect.Field listener = swipe.getClass().getDeclaredField("mListener");
            listener.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitFor("the refreshed list", () -> !swipe.isRefreshing());
    }

    /** The text of the message bar a screen shows last, or "". */
    protected static String snackbar(Activity activity) {
        View bar = find(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        return bar == null ? "" : ((TextView) bar).getText().toString();
    }

    private static View find(View v, int id) {
        View found = null;
        if (v.getId() == id) {
            found = v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                found = f != null ? f : found;
            }
        }
        return found;
    }

    /** A request of the user as the backend holds it. */
    protected JsonObject held(String mobile, String requestId) {
        for (com.google.gson.JsonElement e : backend.requests(mobile)) {
            if (e.getAsJsonObject().get("_id").getAsString().equals(requestId)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no request " + requestId);
    }

    /** The first quotation of a part of a request as the backend holds it. */
    protected JsonObject heldQuote(String mobile, String requestId, int part) {
        return held(mobile, requestId).getAsJsonArray("partsIds").get(part).getAsJsonObject()
                .getAsJsonArray("quotaPartsIds").get(0).getAsJsonObject();
    }
}
