/* Stand-in for the Branch SDK (io.branch.sdk.android:library 5.0.1, class io.branch.referral.Branch), which
 * cannot run here without its service (it contacts Branch's servers, and no run may contact any host but
 * loopback). Written from the app's callers: no server is reached; a session answers with the parameters of
 * the launch link itself. */
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per process, made by {@link #getAutoInstance(Context)}; {@link #getInstance()} is null before.
 * initSession and reInitSession answer on the main thread, never with an error. When the link has query
 * parameters the answer holds each of them, "+clicked_branch_link": true, "+click_timestamp" (seconds), and
 * the link keys "~campaign", "~channel", "~feature" (taken from utm_campaign, utm_medium, utm_source unless the
 * link names them itself), "$og_title" and "$og_image_url", empty when the link gives none. So
 * {@code selvetia://open?utm_source=x&utm_campaign=y} answers ~feature "x", ~campaign "y", ~channel "".
 * Otherwise the answer is {"+clicked_branch_link": false}.
 */
public class Branch {
    private static final String TAG = "Branch";

    private static Branch instance;

    private Branch() {
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    public static synchronized Branch getInstance() {
        return instance;
    }

    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        answer(callback, data);
        return true;
    }

    public boolean reInitSession(Activity activity, BranchReferralInitListener callback) {
        answer(callback, activity != null && activity.getIntent() != null ? activity.getIntent().getData() : null);
        return true;
    }

    public void logout() {
        Log.i(TAG, "logout (nothing to clear)");
    }

    private static void answer(BranchReferralInitListener callback, Uri data) {
        JSONObject params = linkParams(data);
        Log.i(TAG, "session " + params);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onInitFinished(params, null));
        }
    }

    private static JSONObject linkParams(Uri data) {
        JSONObject params = new JSONObject();
        try {
            if (data == null || !data.isHierarchical() || data.getQueryParameterNames().isEmpty()) {
                params.put("+clicked_branch_link", false);
                return params;
            }
            for (String name : data.getQueryParameterNames()) {
                params.put(name, data.getQueryParameter(name));
            }
            params.put("+clicked_branch_link", true);
            params.put("+click_timestamp", System.currentTimeMillis() / 1000);
            putIfAbsent(params, "~campaign", data.getQueryParameter("utm_campaign"));
            putIfAbsent(params, "~channel", data.getQueryParameter("utm_medium"));
            putIfAbsent(params, "~feature", data.getQueryParameter("utm_source"));
            putIfAbsent(params, "$og_title", null);
            putIfAbsent(params, "$og_image_url", null);
        } catch (JSONException e) {
            Log.w(TAG, "link parameters of " + data, e);
        }
        return params;
    }

    private static void putIfAbsent(JSONObject params, String key, String value) throws JSONException {
        if (!params.has(key)) {
            params.put(key, value != null ? value : "");
        }
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }
}
