/*
 * Launches the splash screen under Robolectric and follows the activity it starts. The tests check
 * routing by sign-in and first-run state, how deep-link query parameters are saved and logged, the
 * one-time logout, onboarding navigation in both page directions, and the update prompt. The
 * prompt is fed from the config/android node of the Firebase Realtime Database, which config
 * writes and the @After method resets.
 */
package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.modules.dialogs.ForceUpdateDialog;
import net.selvetia.android.b2b.modules.launch.OnBoardingActivity;
import net.selvetia.android.b2b.modules.launch.SplashActivity;
import net.selvetia.android.b2b.modules.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The splash screen's routing, link attribution, the one-time logout, onboarding, the update prompt. */
public class LaunchTest extends AppTest {

    private Activity splashThenNext() {
        return splashThenNext(new Intent(Intent.ACTION_MAIN));
    }

    /**
     * idle(1600) lets the splash screen get as far as starting its next activity, which
     * followStartedActivity then brings up and returns.
     */
    private Activity splashThenNext(Intent intent) {
        launch(SplashActivity.class, intent);
        idle(1600);
        return followStartedActivity();
    }

    @After
    public void restoreConfig() {
        // Version 1.0 is the one that prompts nothing, so resetting it after each test keeps one
        // test's update prompt out of the next.
        config("1.0", false, "Bug fixes and a faster request screen.");
    }

    @Test
    public void firstRunShowsOnboarding() {
        // With nothing stored, the splash goes to onboarding.
        assertTrue(splashThenNext() instanceof OnBoardingActivity);
    }

    @Test
    public void signedInUserReachesTheMainScreenWithItsTabs() {
        signIn("511000001", false);
        Activity next = splashThenNext();
        assertTrue(next instanceof MainActivity);
        // The bottom bar has five tabs; LoginTest opens the profile at index 4.
        assertEquals(5, ((MainActivity) next).getBottomBar().getChildCount());
    }

    @Test
    public void anyoneElseLogsInAsABusiness() {
        // Past the first run but not signed in, the splash opens login and sets business mode.
        pastFirstRun();
        assertTrue(splashThenNext() instanceof LoginActivity);
        assertTrue(Data.SP.isBusiness());
    }

    // A link's parameters are kept and logged at start; the requests tab sends them once.
    @Test
    public void linkParametersAreKeptAndSentByTheRequestsTab() {
        signIn("560000020", false);
        // Events recorded by earlier tests are cleared, so index 0 is the event from this launch.
        FirebaseAnalytics.EVENTS.clear();
        launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("selvetia://open?utm_source=sms&utm_medium=text&utm_campaign=spring")));
        // Only 100 ms are idled, so the saved parameters are checked before the splash routes on.
        idle(100);
        SharedPreferences branch = app.getSharedPreferences(app.getString(R.string.pref_branch_io), Context.MODE_PRIVATE);
        assertEquals("sms", branch.getString("utm_source", ""));
        assertEquals("spring", branch.getString("utm_campaign", ""));
        // The default of true makes this fail if the flag is missing; it must be stored as false
        // until the requests tab sends the parameters.
        assertFalse(branch.getBoolean("utm_synced", true));
        FirebaseAnalytics.Event event = FirebaseAnalytics.EVENTS.get(0);
        assertEquals("branch_install", event.name);
        // utm_medium, which is not checked among the saved values, reaches the logged event's
        // parameters.
        assertEquals("text", event.params.getString("utm_medium"));

        idle(1600);
        assertTrue(followStartedActivity() instanceof MainActivity);
        // With a default of false, this waits until the flag has actually been written as true.
        waitFor("the parameters sent", () -> branch.getBoolean("utm_synced", false));
    }

    // A link opened while the launch screen still shows comes as a new intent; its parameters are kept.
    @Test
    public void aLinkOpenedWhileTheLaunchScreenShowsIsKept() {
        org.robolectric.android.controller.ActivityController<SplashActivity> splash =
                org.robolectric.Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // newIntent delivers the link to the splash that is already running instead of launching a
        // second one.
        splash.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("selvetia://open?utm_source=mail&utm_campaign=autumn")));
        idle(100);
        SharedPreferences branch = app.getSharedPreferences(app.getString(R.string.pref_branch_io), Context.MODE_PRIVATE);
        assertEquals("autumn", branch.getString("utm_campaign", ""));
    }

    // The first start after the fix logs out once, revoking the token, and then routes to login.
    @Test
    public void firstStartAfterTheFixLogsOutOnce() {
        signIn("560000030", false);
        // The token is read before logout so the test can later prove the server revoked it.
        String token = Data.SP.getAccessToken(app);
        // Removing the flag is what makes the splash log out; afterwards it is stored as true, so
        // the logout happens only once.
        prefs().edit().remove("isLocalFix").commit();
        assertTrue(splashThenNext() instanceof LoginActivity);
        assertFalse(Data.SP.isLoggedIn());
        assertTrue(prefs().getBoolean("isLocalFix", false));
        // The profile call with the old token answers 401 once the logout request has reached the
        // server.
        waitFor("the logout", () -> status(token) == 401);
    }

    // Next and back through the slides; the last page leads to login and onboarding is not shown again.
    @Test
    public void onboardingSlidesLeadToLoginOnce() {
        Activity onboarding = splashThenNext();
        ViewPager pager = onboarding.findViewById(R.id.viewpager);
        View back = onboarding.findViewById(R.id.back_button);
        TextView next = onboarding.findViewById(R.id.next_button);
        // With no language chosen, the pager opens at index 3 with back hidden, and next moves
        // down toward index 0.
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.GONE, back.getVisibility());
        step(onboarding, next);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, back.getVisibility());
        step(onboarding, back);
        assertEquals(3, pager.getCurrentItem());
        // From page 2 down to 0, each next lowers the index by one; on page 0 next shows the start
        // text and skip is hidden.
        for (int page = 2; page >= 0; page--) {
            step(onboarding, next);
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(app.getString(R.string.start_button), next.getText().toString());
        assertEquals(View.GONE, onboarding.findViewById(R.id.skip_button).getVisibility());
        assertTrue(FirebaseAnalytics.EVENTS.stream().anyMatch(e -> e.name.equals("landing_page")));
        step(onboarding, next);
        assertTrue(onboarding.isFinishing());
        assertTrue(followStartedActivity() instanceof LoginActivity);
        assertTrue(Data.SP.isBusiness());

        // A second launch skips onboarding and goes straight to login.
        assertTrue(splashThenNext() instanceof LoginActivity);
    }

    // In English the slides run forward from the first page, and the last leads to login.
    @Test
    public void onboardingRunsForwardInEnglish() {
        // With English stored, the pages run from index 0 up to 3, and next on page 3 opens login.
        app.getSharedPreferences(app.getString(R.string.pref_language), Context.MODE_PRIVATE).edit()
                .putString(app.getString(R.string.lang_key), "en").commit();
        Activity onboarding = splashThenNext();
        ViewPager pager = onboarding.findViewById(R.id.viewpager);
        TextView next = onboarding.findViewById(R.id.next_button);
        assertEquals(0, pager.getCurrentItem());
        step(onboarding, next);
        assertEquals(1, pager.getCurrentItem());
        step(onboarding, onboarding.findViewById(R.id.back_button));
        assertEquals(0, pager.getCurrentItem());
        for (int page = 1; page <= 3; page++) {
            step(onboarding, next);
            assertEquals(page, pager.getCurrentItem());
        }
        step(onboarding, next);
        assertTrue(followStartedActivity() instanceof LoginActivity);
    }

    // Skip leads a signed-in user to the main screen.
    @Test
    public void skipLeadsASignedInUserToTheMainScreen() {
        signIn("560000040", false);
        // Removing the first-time preference brings onboarding back even for a signed-in user.
        prefs().edit().remove(app.getString(R.string.pref_user_first_time)).commit();
        Activity onboarding = splashThenNext();
        click(onboarding.findViewById(R.id.skip_button));
        assertTrue(followStartedActivity() instanceof MainActivity);
        // Skip as a signed-in user leaves business mode off.
        assertFalse(Data.SP.isBusiness());
    }

    // A forced update above the app's version: no cancel, "--" as bullets, update opens the store.
    @Test
    public void forcedUpdatePromptHasNoCancel() {
        signIn("500000100", true);
        // Version 1.2 is forced; the description "Faster--Safer" is split at "--", and each piece
        // gets a bullet on its own line.
        config("1.2", true, "Faster--Safer");
        splashThenNext();
        Dialog prompt = waitForPrompt();
        assertEquals(View.GONE, prompt.findViewById(R.id.neg_button).getVisibility());
        assertEquals("● Faster\n● Safer", ((TextView) prompt.findViewById(R.id.firebase_message_textview)).getText().toString());
        click(prompt.findViewById(R.id.pos_button));
        // The update button starts a market: link from the application context, recorded on the
        // app's shadow.
        assertEquals("market", shadowOf(app).getNextStartedActivity().getData().getScheme());
    }

    // An optional update (individual requests tab) can be cancelled; the app's own version prompts nothing.
    @Test
    public void optionalUpdatePromptCanBeCancelled() {
        signIn("560000050", false);
        // Version 1.1 is optional, so the cancel button is shown and dismisses the prompt.
        config("1.1", false, "");
        splashThenNext();
        Dialog prompt = waitForPrompt();
        click(prompt.findViewById(R.id.neg_button));
        assertFalse(prompt.isShowing());

        config("1.0", false, "");
        // Resetting the dialog record means the earlier prompt can't satisfy the check after the
        // second launch.
        ShadowDialog.reset();
        splashThenNext();
        idle(500);
        assertFalse(ShadowDialog.getLatestDialog() instanceof ForceUpdateDialog);
    }

    /** Taps a button and lets the pager scroll through the frames a device would draw. */
    private static void step(Activity screen, View button) {
        click(button);
        idle(1000);
        View root = screen.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /**
     * Both the type and isShowing are checked, so a prompt already dismissed doesn't count.
     */
    private static Dialog waitForPrompt() {
        waitFor("the update prompt", () -> ShadowDialog.getLatestDialog() instanceof ForceUpdateDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void config(String version, boolean forced, String description) {
        DatabaseReference android = FirebaseDatabase.getInstance().getReference().child("config").child("android");
        android.child("versionForce").setValue(version);
        android.child("forceUpdate").setValue(forced);
        android.child("description").setValue(description);
    }

    /**
     * The profile endpoint is called with the token as a bearer; 401 means it was revoked.
     * IOException becomes an AssertionError so waitFor's lambda can call this method.
     */
    private static int status(String token) {
        try {
            HttpURLConnection call = (HttpURLConnection) new URL(backend.baseUrl() + "api/customer/profile/view").openConnection();
            call.setRequestProperty("Authorization", "bearer " + token);
            try {
                return call.getResponseCode();
            } finally {
                call.disconnect();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
