package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.User;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.GetCodeResponse;
import net.selvetia.android.b2b.data.model.servicesModels.ProfileResponse;
import net.selvetia.android.b2b.data.model.servicesModels.SendCodeResponse;
import net.selvetia.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs the app under Robolectric against the backend stand-in, on a free loopback port, and drives
 * its screens as a user does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected static Backend backend;
    protected Application app;

    static {
        // Retrofit answers on the main thread only when it sees Android's VM, which Robolectric's
        // JVM is not; it looks once, when its Platform class initialises.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppTest.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @BeforeClass
    public static void startBackend() throws IOException {
        if (backend == null) {
            backend = Backend.start(0);
            System.setProperty("selvetia.base.url", backend.baseUrl());
            System.setProperty("selvetia.s3.endpoint", backend.s3Endpoint());
        }
    }

    @Before
    public void resetApp() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        // The snackbar queue is process-wide; one left showing by an earlier test would hold back
        // this test's messages for good.
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        // Data keeps the context of the first application of the process; each test has its own.
        Data.context = app;
        for (Field flag : Globals.class.getFields()) {
            if (flag.getType() == boolean.class) {
                flag.setBoolean(null, false);
            }
        }
    }

    /**
     * Runs what the test's screens still have pending (a relayout after a late answer) while their
     * test is still set up, not in the next test's.
     */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device as after a first run and the one-time logout: routing goes by login alone. */
    protected void pastFirstRun() {
        prefs().edit()
                .putBoolean(app.getString(R.string.pref_user_first_time), true)
                .putBoolean("isLocalFix", true)
                .commit();
    }

    /**
     * Signs in as the app does after a right SMS code: tokens and the profile stored, the user row
     * in Room. A new individual also completes registration in Riyadh.
     */
    protected void signIn(String mobile, boolean business) {
        pastFirstRun();
        Data.SP.setBusiness(business);
        Data.SP.setMobileNumber(app, mobile);
        Answer<GetCodeResponse> code = new Answer<>();
        if (business) {
            Data.authentication.getCodeP2P(mobile, code);
        } else {
            Data.authentication.getCode(mobile, code);
        }
        code.await();
        Answer<SendCodeResponse> signedIn = new Answer<>();
        if (business) {
            Data.authentication.sendCodeP2P(mobile, backend.lastSmsCode(mobile), "test-device", "android", signedIn);
        } else {
            Data.authentication.sendCode(mobile, backend.lastSmsCode(mobile), "test-device", "android", signedIn);
        }
        assertEquals(1, signedIn.await().getCase());
        Data.SP.setAccessToken(app, signedIn.result.getAccessToken());
        Data.SP.setRefreshToken(app, signedIn.result.getRefreshToken());
        Data.SP.setLoggedIn(true);
        User user = viewProfile();
        if (!business && user.getCityId().get_id().isEmpty()) {
            Answer<CaseMessageResponse> registered = new Answer<>();
            Data.profile.updateProfile("Sara", "Ali", "sara@example.com", RIYADH, registered);
            assertEquals(1, registered.await().getCase());
            user = viewProfile();
        }
        DatabaseClient.getInstance(app).getAppDatabase().getUserDAO().insert(user);
    }

    protected static final String RIYADH = "cc0000000000000000000001";

    private static User viewProfile() {
        Answer<ProfileResponse> profile = new Answer<>();
        Data.profile.viewProfile(profile);
        return profile.await().getUser();
    }

    /** A Data call's answer, waited for on the main looper. */
    protected static class Answer<T> implements DataListener<T> {
        T result;
        String error;
        private boolean done;

        @Override
        public void showProgress() {
        }

        @Override
        public void hideProgress() {
        }

        @Override
        public void onResult(T result) {
            this.result = result;
            done = true;
        }

        @Override
        public void onError(String error) {
            this.error = error;
            done = true;
        }

        T await() {
            waitFor("the backend's answer", () -> done);
            assertNull(error, error);
            return result;
        }
    }

    protected SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    /** Runs the main looper, where the network answers arrive, until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets time pass on the main looper, running what was posted for then. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().visible().get();
    }

    /** Starts the activity that the app asked to start last, as the system would. */
    protected Activity followStartedActivity() {
        waitFor("an activity to be started", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(TextView view, String text) {
        view.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible text views of a screen, in layout order, one line each with their ids. */
    protected static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, "", out);
        return out.toString();
    }

    private static void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f
                ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
