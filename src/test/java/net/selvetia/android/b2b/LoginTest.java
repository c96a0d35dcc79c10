/*
 * Tests login and registration through the real screens against a test backend that records the
 * SMS codes it sends. Business login is reached through the splash and individual login through
 * the account chooser. codeScreen types a number and waits for the code step, and
 * registrationScreen builds on both to reach the form. The tests read codes from
 * backend.lastSmsCode and then check the screens, the preference flags, the Room profile row and
 * the backend's user JSON. shown gathers all the text under the window's decor view.
 */
package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.User;
import net.selvetia.android.b2b.modules.launch.SplashActivity;
import net.selvetia.android.b2b.modules.login.LoginActivity;
import net.selvetia.android.b2b.modules.login.LoginMainFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Choose the account type, ask for and check the SMS code, register, log out. */
public class LoginTest extends AppTest {

    // The chooser (an activity nothing present starts) sets the mode the login screen uses.
    @Test
    public void accountTypeChoiceOpensTheMatchingLogin() {
        // The chooser's business button sets business mode and the individual button clears it;
        // each opens login labelled for its mode.
        Activity business = chooseAccount(R.id.business);
        assertTrue(Data.SP.isBusiness());
        assertEquals(app.getString(R.string.business_login), text(business, R.id.login_type_text_view));

        Activity individual = chooseAccount(R.id.indidvidual);
        assertFalse(Data.SP.isBusiness());
        assertEquals(app.getString(R.string.individual_login), text(individual, R.id.login_type_text_view));
    }

    // A business number typed with its leading 0 gets a code and the code screen.
    @Test
    public void businessNumberGetsACodeAndTheCodeScreen() {
        Activity login = businessLogin();
        // The number is typed with its leading 0; the code screen and the backend both get it
        // without the 0, as 500000200.
        type(login.findViewById(R.id.mobile_edit_text), "0500000200");
        click(login.findViewById(R.id.login_button));
        waitFor("the code screen", () -> login.findViewById(R.id.digit5) != null);
        assertEquals("500000200", text(login, R.id.mobile_number_text_view));
        assertEquals(View.VISIBLE, login.findViewById(R.id.timer).getVisibility());
        assertNotNull(backend.lastSmsCode("500000200"));
    }

    // The right code signs in, keeps the profile in Room and opens the main screen.
    @Test
    public void rightCodeSignsInAndKeepsTheProfile() {
        Activity login = codeScreen(businessLogin(), "500000100");
        // The whole code is typed into the digit5 field, which is enough to send it.
        type(login.findViewById(R.id.digit5), backend.lastSmsCode("500000100"));
        waitFor("the main screen", login::isFinishing);
        assertTrue(followStartedActivity() instanceof MainActivity);
        assertTrue(Data.SP.isLoggedIn());
        waitForApp(); // the main screen stores the profile it loads again, replacing the row
        // The Room row can appear after the main screen opens, so the test waits for it before
        // reading it.
        waitFor("the profile in Room", () -> storedUser() != null);
        assertEquals("500000100", storedUser().getMobile());
        assertEquals("ورشة النخبة", storedUser().getBusinessProfileId().getBusinessName());
    }

    // Once the countdown ends the code can be sent again, and the new code signs in.
    @Test
    public void codeCanBeResentAfterTheCountdown() {
        Activity login = codeScreen(individualLogin(), "560000009");
        String first = backend.lastSmsCode("560000009");
        View resend = login.findViewById(R.id.resend_layout);
        // The countdown starts at 01:59 with resend hidden; idling 120000 ms, two minutes, lets it
        // run out.
        assertEquals("01:59", text(login, R.id.timer));
        assertNotEquals(View.VISIBLE, resend.getVisibility());
        idle(120_000);
        assertEquals(View.VISIBLE, resend.getVisibility());
        assertEquals(View.INVISIBLE, login.findViewById(R.id.timer).getVisibility());

        click(resend);
        waitFor("the countdown again", () -> resend.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, login.findViewById(R.id.timer).getVisibility());
        String second = backend.lastSmsCode("560000009");
        // When the new code differs, the old one must now be refused; when they happen to match,
        // that check is skipped, since the same code would be accepted.
        if (!second.equals(first)) {
            type(login.findViewById(R.id.digit5), first);
            waitFor("the code error", () -> login.findViewById(R.id.code_error_layout).getVisibility() == View.VISIBLE);
        }
        type(login.findViewById(R.id.digit5), second);
        // An unregistered number is sent to the registration form, not the main screen.
        waitFor("registration", () -> login.findViewById(R.id.register_button) != null);
    }

    // A new customer names himself, picks an area and a city, and reaches the main screen.
    @Test
    public void newCustomerRegistersWithAreaAndCity() {
        Activity login = registrationScreen("560000001");
        type(login.findViewById(R.id.first_name_edit_text), "Nora");
        type(login.findViewById(R.id.last_name_edit_text), "Saleh");
        type(login.findViewById(R.id.email_edit_text), "nora@example.com");
        // The area and city are picked by their Arabic row text; the backend stores the city's
        // English name, and Room keeps the Arabic one.
        pick(login, R.id.area_button, "منطقة مكة المكرمة");
        pick(login, R.id.city_button, "جدة");
        assertEquals("جدة", text(login, R.id.city_button));
        click(login.findViewById(R.id.register_button));
        waitFor("the main screen", login::isFinishing);
        assertTrue(followStartedActivity() instanceof MainActivity);

        JsonObject user = backend.user("560000001");
        assertEquals("Nora", user.getAsJsonObject("name").get("first").getAsString());
        assertEquals("nora@example.com", user.get("email").getAsString());
        assertEquals("Jeddah", user.getAsJsonObject("cityId").get("nameEnglish").getAsString());
        waitForApp(); // the main screen stores the profile it loads again, replacing the row
        waitFor("the registered user in Room", () -> storedUser() != null
                && "جدة".equals(storedUser().getCityId().getNameArabic()));
        assertEquals("Saleh", storedUser().getName().getLast());
    }

    // Log out from the profile tab; the token is revoked and login opens in business mode.
    @Test
    public void logoutFromTheProfileTabReturnsToLogin() throws IOException {
        signIn("560000011", false);
        String token = Data.SP.getAccessToken(app);
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1600);
        MainActivity main = (MainActivity) followStartedActivity();
        // Index 4 of the bottom bar is the profile tab, which shows the number with the +966
        // prefix.
        click(main.getBottomBar().getChildAt(4));
        waitFor("the profile", () -> main.findViewById(R.id.logout_button) != null
                && main.findViewById(R.id.logout_button).isShown());
        assertEquals("+966560000011", text(main, R.id.mobile_number_text_view));
        click(main.findViewById(R.id.logout_button));
        // Logout asks for confirmation; the positive button carries it out.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pos_button));
        waitFor("the login screen", main::isFinishing);

        assertTrue(followStartedActivity() instanceof LoginActivity);
        assertFalse(Data.SP.isLoggedIn());
        assertTrue(Data.SP.isBusiness());
        // The old token now gets 401 from the profile endpoint.
        assertEquals(401, profileStatus(token));
    }

    // The mobile number's checks: empty, short, and the length the field allows after "5" and "0".
    @Test
    public void mobileNumberChecks() {
        Activity login = businessLogin();
        TextView mobile = login.findViewById(R.id.mobile_edit_text);
        // Empty is refused with one message, and 8 digits with another; neither opens the code
        // screen.
        click(login.findViewById(R.id.login_button));
        assertTrue(shown(login).contains(app.getString(R.string.validate_mobile)));
        type(mobile, "50000010");
        click(login.findViewById(R.id.login_button));
        assertTrue(shown(login).contains(app.getString(R.string.validate_correct_mobile)));
        assertTrue(login.findViewById(R.id.digit5) == null);
        type(mobile, "1500000100"); // ten digits must start with 0: no digit is dropped to make a number
        click(login.findViewById(R.id.login_button));
        waitForApp();
        assertTrue(login.findViewById(R.id.digit5) == null);

        type(mobile, "");
        // Typed key by key, "5000001009" stops at 9 digits ("500000100"), while with a leading 0
        // the field takes 10 ("0500000100").
        typeKeys(mobile, "5000001009");
        assertEquals("500000100", mobile.getText().toString());
        type(mobile, "");
        typeKeys(mobile, "05000001009");
        assertEquals("0500000100", mobile.getText().toString());
    }

    // A number without a business account gets the business path's own message (case 0).
    @Test
    public void numberWithoutABusinessAccountIsRefused() {
        Activity login = businessLogin();
        type(login.findViewById(R.id.mobile_edit_text), "560000098");
        click(login.findViewById(R.id.login_button));
        // The refusal is the server's own Arabic text for a number with no business account.
        waitFor("the refusal", () -> shown(login).contains("غير مسجل في حساب الشركات"));
        assertTrue(login.findViewById(R.id.digit5) == null);
    }

    // A wrong code shows the code error and clears the digits (case 2).
    @Test
    public void wrongCodeShowsTheErrorAndClearsTheDigits() {
        Activity login = codeScreen(businessLogin(), "500000200");
        String right = backend.lastSmsCode("500000200");
        // Worked example: the right code plus one, wrapped at 10000 and zero-padded, so "9999"
        // gives "0000". It always differs from the right code and keeps four digits.
        String wrong = String.format(java.util.Locale.ROOT, "%04d", (Integer.parseInt(right) + 1) % 10000);
        type(login.findViewById(R.id.digit5), wrong);
        waitFor("the code error", () -> login.findViewById(R.id.code_error_layout).getVisibility() == View.VISIBLE);
        // The wrong code clears every digit field, the first and fourth as well as the fifth, and
        // nobody is signed in.
        assertEquals("", text(login, R.id.digit5));
        assertEquals("", text(login, R.id.digit1));
        assertEquals("", text(login, R.id.digit4));
        assertFalse(Data.SP.isLoggedIn());
        assertFalse(login.isFinishing());
    }

    // Registration's checks: a city can't be chosen before an area; then names, e-mail, area, city in turn.
    @Test
    public void registrationChecks() {
        Activity login = registrationScreen("560000002");
        View register = login.findViewById(R.id.register_button);
        // Choosing a city before an area is refused with the select-area message.
        click(login.findViewById(R.id.city_button));
        assertTrue(shown(login).contains(app.getString(R.string.select_area)));
        idle(4000);
        click(register);
        // The checks run as first name, last name, e-mail format, area, then city; an empty e-mail
        // passes, but a malformed one does not.
        assertEquals(app.getString(R.string.validate_first_name), error(login, R.id.first_name_text_input_layout));
        type(login.findViewById(R.id.first_name_edit_text), "Omar");
        click(register);
        assertEquals(app.getString(R.string.validate_last_name), error(login, R.id.last_name_text_input_layout));
        type(login.findViewById(R.id.last_name_edit_text), "Hadi");
        type(login.findViewById(R.id.email_edit_text), "omar@example");
        click(register);
        assertEquals(app.getString(R.string.validate_correct_email), error(login, R.id.email_text_input_layout));
        type(login.findViewById(R.id.email_edit_text), "");
        click(register);
        assertTrue(shown(login).contains(app.getString(R.string.validate_area)));
        pick(login, R.id.area_button, "المنطقة الشرقية");
        click(register);
        assertTrue(shown(login).contains(app.getString(R.string.validate_city)));
        // None of the refused attempts registered the user on the backend.
        assertFalse(backend.user("560000002").get("isRegistered").getAsBoolean());
    }

    private Activity chooseAccount(int button) {
        pastFirstRun();
        // The chooser is launched as an activity; tapping a type finishes it and starts the login
        // screen, which is returned.
        Activity chooser = launch(LoginMainFragment.class, new Intent());
        click(chooser.findViewById(button));
        assertTrue(chooser.isFinishing());
        return followStartedActivity();
    }

    /** The login a user reaches from the start: splash, then login in business mode. */
    private Activity businessLogin() {
        pastFirstRun();
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1600);
        return followStartedActivity();
    }

    private Activity individualLogin() {
        return chooseAccount(R.id.indidvidual);
    }

    /**
     * The code step appears inside the same login activity, so that activity is returned once the
     * digit5 field exists.
     */
    private static Activity codeScreen(Activity login, String mobile) {
        type(login.findViewById(R.id.mobile_edit_text), mobile);
        click(login.findViewById(R.id.login_button));
        waitFor("the code screen", () -> login.findViewById(R.id.digit5) != null);
        return login;
    }

    private Activity registrationScreen(String mobile) {
        // A new number reaches the registration form only through individual login and a correct
        // code.
        Activity login = codeScreen(individualLogin(), mobile);
        type(login.findViewById(R.id.digit5), backend.lastSmsCode(mobile));
        waitFor("registration", () -> login.findViewById(R.id.register_button) != null);
        idle(100);
        waitForApp(); // the areas and cities to pick from
        return login;
    }

    /** Opens the search dialog behind a button and taps the row with the text. */
    private static void pick(Activity screen, int button, String row) {
        // The search dialog opened by the button is the latest dialog; its first ListView holds
        // the rows.
        click(screen.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        // Only rows the list has laid out are searched, so a row scrolled out of view is reported
        // as missing along with the list's contents.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (row.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                // Position and id are both the row index; picking a row must close the dialog.
                list.performItemClick(list.getChildAt(i), i, i);
                idle(100);
                assertFalse(dialog.isShowing());
                return;
            }
        }
        throw new AssertionError(row + " not in " + describe(list));
    }

    /**
     * A depth-first search that checks the view itself first and returns the first match in child
     * order, or null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types key by key, as the keyboard does, so the field's watcher and filters see each one. */
    private static void typeKeys(TextView field, String keys) {
        for (char key : keys.toCharArray()) {
            // Appending to the editable one character at a time runs the field's input filters and
            // text watchers after every key.
            field.getEditableText().append(key);
        }
        // idle(0) runs the tasks that typing posted, without moving the clock forward.
        idle(0);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String error(Activity screen, int layout) {
        CharSequence error = ((com.google.android.material.textfield.TextInputLayout) screen.findViewById(layout)).getError();
        // null means no error is set on the layout; an assertion then fails against the expected
        // message.
        return error == null ? null : error.toString();
    }

    /** Everything the screen shows now, snackbars included. */
    private static String shown(Activity screen) {
        idle(100);
        return describe(screen.getWindow().getDecorView());
    }

    private User storedUser() {
        // The profile is stored as the row with id 0, which the main screen's reload replaces.
        return DatabaseClient.getInstance(app).getAppDatabase().getUserDAO().getUserById(0);
    }

    /**
     * The same profile call as in LaunchTest, but the IOException is passed up, since the calling
     * test declares it.
     */
    private static int profileStatus(String token) throws IOException {
        HttpURLConnection call = (HttpURLConnection) new URL(backend.baseUrl() + "api/customer/profile/view").openConnection();
        call.setRequestProperty("Authorization", "bearer " + token);
        try {
            return call.getResponseCode();
        } finally {
            call.disconnect();
        }
    }
}
