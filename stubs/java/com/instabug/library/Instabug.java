/* Stand-in for Instabug (com.instabug.library:instabug, class com.instabug.library.Instabug), which the
 * registry does not serve. Written from the app's callers: there is no bug reporter here; each call is written
 * to the log, and the user and the user events are kept in static fields a test may read. */
package com.instabug.library;

import android.util.Log;

import com.instabug.library.ui.onboarding.WelcomeMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Instabug {
    private static final String TAG = "Instabug";

    /** The user set by identifyUser, null before it and after logoutUser. */
    public static volatile String userName;
    public static volatile String userEmail;

    /** The events logged with logUserEvent, oldest first. */
    public static final List<String> USER_EVENTS = Collections.synchronizedList(new ArrayList<>());

    private Instabug() {
    }

    public static void identifyUser(String name, String email) {
        userName = name;
        userEmail = email;
        Log.i(TAG, "identify user " + name + " <" + email + ">");
    }

    public static void logUserEvent(String name) {
        USER_EVENTS.add(name);
        Log.i(TAG, "user event " + name);
    }

    public static void logoutUser() {
        userName = null;
        userEmail = null;
        Log.i(TAG, "logout user");
    }

    /** The bug reporter's prompt: nothing to show here. */
    public static void show() {
        Log.i(TAG, "show (no bug reporter in this build)");
    }

    public static void showWelcomeMessage(WelcomeMessage.State state) {
        Log.i(TAG, "welcome message " + state + " (not shown in this build)");
    }
}
