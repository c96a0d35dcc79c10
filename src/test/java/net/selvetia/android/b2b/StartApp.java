/*
 * Runs the app's first start under Robolectric as a single JUnit test and records each screen on
 * the way: splash, onboarding, login, SMS code entry and the main screen. The main method runs
 * only the start test of the nested Run class and sets the process exit code from its result. Run
 * walks the screens in order by following each started activity, and show prints each screen's
 * view tree and writes a numbered PNG of it, with the screens counter giving the order.
 */
package net.selvetia.android.b2b;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.selvetia.android.b2b.modules.launch.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: runs it under Robolectric from SplashActivity against the backend stand-in, as
 * a new user on a first run: splash, onboarding (skipped), login with a business number, the SMS
 * code (read from the stand-in's log), and the main screen. Each screen's views are printed and a
 * PNG of it is written to target/screens/. Run: mvn -q test-compile exec:exec@start
 */
public final class StartApp {
    /**
     * Runs just Run.start, prints each failure's stack trace to stderr, and exits with 0 on
     * success and 1 otherwise.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Run.class, "start"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics mode makes drawing produce real pixels, so the PNG files show the screens.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run extends AppTest {
        /**
         * Counts the screens shown so far; each file name takes the next number.
         */
        private int screens;

        @Test
        public void start() throws IOException {
            Activity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
            show("splash", splash);
            // Advances 1600 ms so the splash has started the next activity before it is followed.
            idle(1600);
            Activity onboarding = followStartedActivity();
            show("onboarding", onboarding);
            click(onboarding.findViewById(R.id.skip_button));
            Activity login = followStartedActivity();
            show("login", login);

            String mobile = "500000100";
            View mobileField = login.findViewById(R.id.mobile_edit_text);
            type((android.widget.TextView) mobileField, mobile);
            click(login.findViewById(R.id.login_button));
            // The SMS code screen is detected by its digit5 field appearing in the login activity.
            waitFor("the SMS code screen", () -> login.findViewById(R.id.digit5) != null);
            show("sms code", login);
            // The code is read back from what the backend sent to that mobile, and typing it
            // completes sign-in.
            type(login.findViewById(R.id.digit5), backend.lastSmsCode(mobile));
            waitFor("the main screen", () -> login.isFinishing());
            Activity main = followStartedActivity();
            // Waits for the requests list to exist, then idles so it has loaded before the
            // snapshot.
            waitFor("the requests", () -> main.findViewById(R.id.request_recyclerview) != null);
            idle(500);
            show("main", main);
        }

        /**
         * Draws the decor view into a bitmap of its own size; with the counter at 3 and the name
         * "sms code", the file is target/screens/04-sms-code.png, as the pre-increment and the
         * space-to-hyphen replacement give.
         */
        private void show(String name, Activity activity) throws IOException {
            idle(100);
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
            System.out.print(describe(root));
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screens", String.format(java.util.Locale.ROOT, "%02d-%s.png", ++screens, name.replace(' ', '-')));
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("-> " + png.getPath());
        }
    }
}
