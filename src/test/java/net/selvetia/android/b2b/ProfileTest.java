/*
 * Checks the profile tab for an individual and a business account, the edit form with its
 * validation, the about and policy pages, and the links the profile opens. Each test starts the
 * main screen for a mobile number, switches to the profile tab and walks its nested fragments with
 * reach. What the screen shows is then compared with what the backend holds. The local shown
 * helper adds a visibility assertion to the view lookup.
 */
package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.selvetia.android.b2b.modules.profile.AboutSelvetiaFragment;
import net.selvetia.android.b2b.modules.profile.EditProfileFragment;
import net.selvetia.android.b2b.modules.profile.PrivacyPolicy;
import net.selvetia.android.b2b.modules.profile.ProfileMainFragment;
import net.selvetia.android.b2b.modules.profile.WalletFragment;
import net.selvetia.android.b2b.modules.requests.MadaWebViewActivity;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The profile, its editing, the about and policy pages, and its links. */
public class ProfileTest extends AccountScreens {

    /**
     * Fails unless the view is VISIBLE, so the checks for hidden views read getVisibility through
     * view instead.
     */
    private static View shown(View screen, int id) {
        View v = view(screen, id);
        assertEquals(View.VISIBLE, v.getVisibility());
        return v;
    }

    @Test
    public void anIndividualSeesNameMobileEmailAndWallet() {
        signIn("511000120", false);
        backend.creditWallet("511000120", 150, true);
        MainActivity main = start("511000120", false);
        tab(main, PROFILE);
        View screen = top(main, PROFILE).getView();
        // The name only appears once the user has loaded, so the test waits on it before reading
        // the other fields.
        waitFor("the user", () -> text(screen, R.id.name_text_view).equals("Sara Ali"));
        assertEquals("+966511000120", text(screen, R.id.mobile_number_text_view));
        assertEquals("sara@example.com", text(screen, R.id.email_text_view));
        // The wallet credited with 150 above shows as 150.00 at the start of its text.
        assertTrue(text(shown(screen, R.id.wallet_balance_text_view), R.id.wallet_balance_text_view).startsWith("150.00"));
        shown(screen, R.id.my_cars_button);
        // An individual's screen has no address row.
        assertEquals(View.GONE, view(screen, R.id.address_layout).getVisibility());
    }

    @Test
    public void aBusinessSeesItsAddressInsteadOfAWallet() {
        MainActivity main = start("500000100", true);
        tab(main, PROFILE);
        View screen = top(main, PROFILE).getView();
        waitFor("the user", () -> text(screen, R.id.name_text_view).equals("ورشة النخبة"));
        // For the business, the address row is shown while the wallet and cars buttons are GONE,
        // the inverse of the individual's screen.
        assertEquals("طريق الملك فهد", text(shown(screen, R.id.address_layout), R.id.address_text_view));
        assertEquals(View.GONE, view(screen, R.id.go_to_wallet).getVisibility());
        assertEquals(View.GONE, view(screen, R.id.my_cars_button).getVisibility());
    }

    private static View editProfile(MainActivity main) {
        ((ProfileMainFragment) tab(main, PROFILE)).onOptionsItemSelected(new RoboMenuItem(R.id.menu_profile));
        View screen = reach(main, PROFILE, EditProfileFragment.class).getView();
        // the screen fills its fields twice, from its own read of the stored user and from the
        // observed one: both before the test types over them
        waitForApp();
        waitFor("the stored profile", () -> text(screen, R.id.city_button).equals("الرياض")
                && text(screen, R.id.first_name_edit_text).equals("Sara"));
        return screen;
    }

    @Test
    public void editingTheProfileSavesNamesAreaAndCity() {
        MainActivity main = start("511000121", false);
        View screen = editProfile(main);
        fill(screen, R.id.first_name_edit_text, "Huda");
        fill(screen, R.id.last_name_edit_text, "Saleh");
        // Area is picked before city because a new area clears the city, as the next test shows;
        // the reverse order would lose the chosen city.
        click(view(screen, R.id.area_button));
        pick("مكة");
        click(view(screen, R.id.city_button));
        pick("جدة");
        click(view(screen, R.id.save_button));

        View profile = reach(main, PROFILE, ProfileMainFragment.class).getView();
        waitFor("the new name", () -> text(profile, R.id.name_text_view).equals("Huda Saleh"));
        JsonObject user = backend.user("511000121");
        assertEquals("Huda", user.getAsJsonObject("name").get("first").getAsString());
        assertEquals("Saleh", user.getAsJsonObject("name").get("last").getAsString());
        // The saved city comes back from the backend as an object whose English name is Jeddah.
        assertEquals("Jeddah", user.getAsJsonObject("cityId").get("nameEnglish").getAsString());
    }

    @Test
    public void editProfileChecksNamesAndTheCityOfANewArea() {
        MainActivity main = start("511000122", false);
        View screen = editProfile(main);
        fill(screen, R.id.first_name_edit_text, "");
        click(view(screen, R.id.save_button));
        // Validation messages can appear anywhere in the activity's window, so the whole decor
        // view is searched.
        assertTrue(shows(main.getWindow().getDecorView(), app.getString(R.string.validate_first_name)));

        fill(screen, R.id.first_name_edit_text, "Sara");
        fill(screen, R.id.last_name_edit_text, "");
        click(view(screen, R.id.save_button));
        assertTrue(shows(main.getWindow().getDecorView(), app.getString(R.string.validate_last_name)));

        // a new area clears the city
        fill(screen, R.id.last_name_edit_text, "Ali");
        click(view(screen, R.id.area_button));
        pick("الشرقية");
        // After the area change, the city button falls back to the select_city prompt.
        assertEquals(app.getString(R.string.select_city), text(screen, R.id.city_button));
        click(view(screen, R.id.save_button));
        assertTrue(shows(main.getWindow().getDecorView(), app.getString(R.string.validate_city)));
        // The save is refused, so the edit screen stays on top and the backend keeps the earlier
        // city, Riyadh.
        assertTrue(top(main, PROFILE) instanceof EditProfileFragment);
        assertEquals("Riyadh", backend.user("511000122").getAsJsonObject("cityId").get("nameEnglish").getAsString());
    }

    @Test
    public void aboutPrivacyAndWarrantyPages() {
        MainActivity main = start("500000100", true);
        tab(main, PROFILE);
        click(on(main, PROFILE, R.id.about_selvetia_button));
        View about = reach(main, PROFILE, AboutSelvetiaFragment.class).getView();
        assertEquals("Version 1.0", text(about, R.id.version_textview));
        click(view(about, R.id.insta_button));
        // External links start activities through the application, so each one is read as the next
        // started activity from the application's shadow.
        Intent insta = shadowOf(app).getNextStartedActivity();
        assertEquals("http://instagram.com/_u/examplestore", insta.getDataString());
        click(view(about, R.id.twitter_button));
        assertEquals("twitter://user?screen_name=examplestore", shadowOf(app).getNextStartedActivity().getDataString());
        // Back returns to the profile's main fragment, whose button the next step clicks.
        main.onBackPressed();

        click(on(main, PROFILE, R.id.privacy_policy_button));
        reach(main, PROFILE, PrivacyPolicy.class);
        assertEquals(app.getString(R.string.title_privacy_policy), main.getTitle().toString());
        main.onBackPressed();

        click(on(main, PROFILE, R.id.warranty_button));
        // The warranty button opens the web-view activity with the terms page as its url extra.
        Activity terms = followStartedActivity();
        assertTrue(terms instanceof MadaWebViewActivity);
        assertEquals("https://company.example/terms-and-conditions", terms.getIntent().getStringExtra("url"));
    }

    @Test
    public void promoAndRefundRequestsLinks() {
        signIn("511000123", false);
        backend.creditWallet("511000123", 60, true);
        MainActivity main = start("511000123", false);
        tab(main, PROFILE);
        RecyclerView promos = (RecyclerView) on(main, PROFILE, R.id.promo_recycler_view);
        // The profile shows one promo row, and clicking it starts an ACTION_VIEW intent for its
        // link.
        assertEquals(1, promos.getChildCount());
        click(promos.getChildAt(0));
        Intent promo = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, promo.getAction());
        assertEquals("https://company.example/workshops", promo.getDataString());

        // the refund-requests link shows once a refund was requested
        assertEquals(View.GONE, on(main, PROFILE, R.id.refund_requests_button).getVisibility());
        // Requesting a refund of the 60 credited brings the refundable amount to 0, and only after
        // that does the profile show the refund-requests link.
        click(on(main, PROFILE, R.id.go_to_wallet));
        View wallet = reach(main, PROFILE, WalletFragment.class).getView();
        waitFor("the wallet", () -> text(wallet, R.id.textView610).equals("60.00"));
        click(view(wallet, R.id.retrievable_balance_request));
        // The refund is confirmed in a dialog, found as the latest dialog shown.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.done_button));
        waitFor("the refund", () -> backend.wallet("511000123").get("refundableAmount").getAsDouble() == 0);
        main.onBackPressed();
        // Back from the wallet has to land on the profile's main fragment again before its link
        // can be clicked.
        reach(main, PROFILE, ProfileMainFragment.class);
        click(on(main, PROFILE, R.id.refund_requests_button));
        Activity refunds = followStartedActivity();
        assertTrue(refunds instanceof MadaWebViewActivity);
        assertEquals("https://company.example/refund-requests", refunds.getIntent().getStringExtra("url"));
        // The refund list opens the same web-view activity as the terms, but without a true termrs
        // extra.
        assertFalse(refunds.getIntent().getBooleanExtra("termrs", false));
    }
}
