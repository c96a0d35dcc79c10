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

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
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
import net.selvetia.android.b2b.data.remote.RemoteClient;
import net.selvetia.backend.Backend;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

/**
 * Runs the app under Robolectric against the backend stand-in, on a free loopback port, and drives
 * its screens as a user does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected static Backend backend;
    private static CountingTaskExecutor roomTasks;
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
        // A count of this test's own; work posted by an earlier test never runs on this one's looper.
        roomTasks = new CountingTaskExecutor();
        ArchTaskExecutor.getInstance().setDelegate(roomTasks);
        for (Field flag : Globals.class.getFields()) {
            if (flag.getType() == boolean.class) {
                flag.setBoolean(null, false);
            }
        }
    }

    /**
     * Runs what the test's screens still have pending (a relayout after a late answer, the answers
     * of calls and threads still under way) while their test is still set up, not in the next
     * test's.
     */
    @After
    public void settle() {
        waitForApp();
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

    /**
     * Runs the main looper until the app has nothing under way: no call to the backend in flight,
     * no database work and no thread of its own running, and what they handed to the main thread
     * has run (what a screen loads or stores when it opens is done).
     */
    protected static void waitForApp() {
        waitFor("the app's calls, database work and threads", () -> {
            if (!appIdle()) {
                return false;
            }
            // what ended handed its answers over before it ended: run them, then look for work
            // that they started
            shadowOf(Looper.getMainLooper()).idle();
            return appIdle();
        });
    }

    private static boolean appIdle() {
        return callsInFlight() == 0 && roomTasks.underWay.get() == 0 && appThreads() == 0;
    }

    /** The app's own threads (new Thread(runnable), so named "Thread-N") still running. */
    private static int appThreads() {
        ThreadGroup group = Thread.currentThread().getThreadGroup();
        Thread[] threads = new Thread[group.activeCount() + 16];
        int running = 0;
        for (int i = group.enumerate(threads) - 1; i >= 0; i--) {
            if (threads[i].isAlive() && threads[i].getName().matches("Thread-[0-9]+")) {
                running++;
            }
        }
        return running;
    }

    /**
     * Room's and LiveData's background work and hand-overs to the main thread, counted
     * while under way.
     */
    private static final class CountingTaskExecutor extends TaskExecutor {
        private static final DefaultTaskExecutor DEFAULT = new DefaultTaskExecutor();
        final AtomicInteger underWay = new AtomicInteger();

        @Override
        public void executeOnDiskIO(Runnable runnable) {
            DEFAULT.executeOnDiskIO(counted(runnable));
        }

        @Override
        public void postToMainThread(Runnable runnable) {
            DEFAULT.postToMainThread(counted(runnable));
        }

        @Override
        public boolean isMainThread() {
            return DEFAULT.isMainThread();
        }

        private Runnable counted(Runnable runnable) {
            underWay.incrementAndGet();
            return () -> {
                try {
                    runnable.run();
                } finally {
                    underWay.decrementAndGet();
                }
            };
        }
    }

    /** The calls of the app's backend services (one HTTP client each) queued or running. */
    private static int callsInFlight() {
        int calls = 0;
        try {
            for (Field service : RemoteClient.class.getFields()) {
                if (Modifier.isStatic(service.getModifiers()) && service.getType().isInterface()) {
                    Object handler = Proxy.getInvocationHandler(service.get(null));
                    Field retrofit = handler.getClass().getDeclaredField("this$0");
                    retrofit.setAccessible(true);
                    Dispatcher dispatcher = ((OkHttpClient) ((Retrofit) retrofit.get(handler)).callFactory()).dispatcher();
                    calls += dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return calls;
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
        letSnackbarGo();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Swipes away the message bar that shows, as a user may, and waits until it has gone. A bar
     * asked for while another shows is queued behind it under a weak reference only, so a garbage
     * collection before its turn would drop it.
     */
    private static void letSnackbarGo() {
        try {
            Class<?> type = Class.forName("com.google.android.material.snackbar.SnackbarManager");
            Method instance = type.getDeclaredMethod("getInstance");
            instance.setAccessible(true);
            Object manager = instance.invoke(null);
            Field current = type.getDeclaredField("currentSnackbar");
            current.setAccessible(true);
            Object bar = showing(manager, current);
            if (bar == null) {
                return;
            }
            Method dismiss = type.getDeclaredMethod("dismiss", Class.forName(type.getName() + "$Callback"), int.class);
            dismiss.setAccessible(true);
            dismiss.invoke(manager, bar, 0 /* BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_SWIPE */);
            waitFor("the message bar to go", () -> showing(manager, current) != bar);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The callback of the message bar the manager shows, or null. */
    private static Object showing(Object manager, Field current) {
        try {
            Object record = current.get(manager);
            if (record == null) {
                return null;
            }
            Field callback = record.getClass().getDeclaredField("callback");
            callback.setAccessible(true);
            return ((Reference<?>) callback.get(record)).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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
