/* Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, class
 * com.google.firebase.analytics.FirebaseAnalytics), which the registry does not serve. Written from the app's
 * callers: nothing is sent anywhere; each event is written to the log and kept in memory for tests. */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One instance per process. logEvent logs the event and appends it to {@link #EVENTS}, which a test
 * may read or clear; setCurrentScreen logs the screen and keeps its name in {@link #currentScreen}.
 */
public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";

    /** Every event logged since the process started (or since a test cleared it), oldest first. */
    public static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());

    /** The screen name last passed to setCurrentScreen, or null. */
    public static volatile String currentScreen;

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // A copy, so later changes of the caller's bundle do not change what was logged.
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        EVENTS.add(new Event(name, copy));
        Log.i(TAG, "event " + name + " " + copy);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        currentScreen = screenName;
        Log.i(TAG, "screen " + screenName + " ("
                + (screenClassOverride != null ? screenClassOverride
                : activity != null ? activity.getClass().getSimpleName() : "no activity") + ")");
    }

    /** A logged event: its name and a copy of its parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }
}
