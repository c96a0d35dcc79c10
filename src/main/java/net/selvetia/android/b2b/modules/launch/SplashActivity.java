/*
 * Shows the splash screen in Arabic, then after 1.5 seconds sends the user to onboarding, login or
 * the main screen, based on saved preferences. While it waits, a Branch session started in onStart
 * (and restarted in onNewIntent) reports link clicks to Firebase Analytics and stores the link's
 * campaign values in the pref_branch_io preferences. On the first run that finds isLocalFix unset,
 * navigateUser also signs the user out locally, on the server, in Zendesk push and in Branch, and
 * it clears the logged-in flag before the destination is chosen.
 */
package net.selvetia.android.b2b.modules.launch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.util.Locale;

import net.selvetia.android.b2b.MainActivity;
import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.databinding.SplashActivityBinding;
import net.selvetia.android.b2b.modules.login.LoginActivity;

import org.json.JSONObject;

import zendesk.core.Zendesk;

public class SplashActivity extends AppCompatActivity {
    private SplashActivityBinding binding;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The resource configuration is forced to Arabic before super.onCreate and before the
        // layout is inflated, so the inflated views use Arabic resources; the saved language is
        // applied afterwards.
        Locale arabicLocale = new Locale("ar");
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = arabicLocale;
        res.updateConfiguration(conf, dm);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.splash_activity);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());

        SharedPreferences languagePrefs = getSharedPreferences(getString(R.string.pref_language), MODE_PRIVATE);
        // Uses the saved language, or the Arabic code string when none has been stored.
        String languageToLoad = languagePrefs.getString(getString(R.string.lang_key), getString(R.string.lang_ar));
        LocalizationUtil.setLanguage(languageToLoad, this);

        binding.slogan.setText(getString(R.string.slogan));

        // Runs navigateUser on the main thread after 1500 ms, which is how long the splash stays
        // up; the Branch callback can arrive during this wait.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateUser();
            }
        }, 1500);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Starts a Branch session for the URI the activity was opened with, or for none when there
        // is no intent; results arrive in branchReferralInitListener.
        Branch.getInstance().initSession(branchReferralInitListener, getIntent() != null ? getIntent().getData() : null, this);
    }

    private Branch.BranchReferralInitListener branchReferralInitListener = new Branch.BranchReferralInitListener() {
        @Override
        public void onInitFinished(JSONObject referringParams, BranchError error) {
            // Logs and stores only when there is no error, the params exist and
            // +clicked_branch_link is true. A missing key makes getBoolean or getString throw
            // JSONException, which the catch drops; since every read happens before apply, nothing
            // is stored or logged in that case.
            try {
                if (error == null && referringParams != null) {
                    final String INSTALL_EVENT = "branch_install";
                    final String OPEN_EVENT = "branch_open";
                    if (referringParams.getBoolean("+clicked_branch_link")) {
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
                        Bundle params = new Bundle();
                        params.putBoolean("clicked_branch_link", referringParams.getBoolean("+clicked_branch_link"));
                        params.putString("click_timestamp", referringParams.getString("+click_timestamp"));
                        params.putString("link_title", referringParams.getString("$og_title"));
                        params.putString("link_image", referringParams.getString("$og_image_url"));
                        params.putString("utm_campaign", referringParams.getString("~campaign"));
                        params.putString("utm_medium", referringParams.getString("~channel"));
                        params.putString("utm_source", referringParams.getString("~feature"));

                        // Saved together in one apply: the three campaign values, and utm_synced
                        // reset to false.
                        SharedPreferences sharedPreferences = getApplication().getSharedPreferences(getString(R.string.pref_branch_io), MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("utm_synced", false);
                        editor.putString("utm_campaign", referringParams.getString("~campaign"));
                        editor.putString("utm_medium", referringParams.getString("~channel"));
                        editor.putString("utm_source", referringParams.getString("~feature"));

                        // Detect if this is the 1st 'open' (aka 'install')
                        boolean isFirstSession = sharedPreferences.getBoolean("is_first_session", true);
                        if (isFirstSession) {
                            editor.putBoolean("is_first_session", false);
                        }
                        editor.apply();

                        // is_first_session defaults to true, so the first clicked link ever seen
                        // logs branch_install and writes false; later clicks read false and log
                        // branch_open.
                        String activityEvent = isFirstSession ? INSTALL_EVENT : OPEN_EVENT;
                        firebaseAnalytics.logEvent(activityEvent, params);
                    }
                }
            } catch (Exception e) {
            }
        }
    };


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new link replaces the launch intent, so the session reads the link just opened.
        setIntent(intent);
        // Restarts the session so the listener runs again for the newly opened link.
        Branch.getInstance().reInitSession(this, branchReferralInitListener);
    }

    /**
     * Picks the next screen after the splash delay. The one-time cleanup runs first because it
     * clears the logged-in flag that the routing below reads.
     */
    private void navigateUser() {
        boolean isUserFirstTime = false;
        SharedPreferences sharedPreferences;
        SharedPreferences.Editor editor;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Defaults to false, so an install with no stored value goes to OnBoardingActivity.
        isUserFirstTime = sharedPreferences.getBoolean(getString(R.string.pref_user_first_time), false);

        boolean isLocal = sharedPreferences.getBoolean("isLocalFix", false);
        // One-time sign-out: isLocalFix is written as true before the network logout and
        // unregister calls, so the block does not repeat even if those calls fail, and their
        // results are ignored.
        if (!isLocal) {
            Data.SP.setLoggedIn(false);
            Globals.notificationsIsUserUpdated = true;
            Globals.requestsIsUserUpdated = true;
            Globals.ordersIsUserUpdated = true;
            editor = sharedPreferences.edit();
            editor.putBoolean("isLocalFix", true);
            editor.apply();
            // Server logout keyed by the device's ANDROID_ID and the stored refresh token; every
            // callback is empty.
            Data.authentication.logout(Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID), Data.SP.getRefreshToken(this), new DataListener<CaseMessageResponse>() {
                @Override
                public void showProgress() {

                }

                @Override
                public void hideProgress() {

                }

                @Override
                public void onResult(CaseMessageResponse response) {

                }

                @Override
                public void onError(String error) {

                }
            });
            // Unregisters push only when Zendesk has a provider and a push registration provider;
            // otherwise this step is skipped.
            if (Zendesk.INSTANCE.provider() != null && Zendesk.INSTANCE.provider().pushRegistrationProvider() != null) {
                Zendesk.INSTANCE.provider().pushRegistrationProvider().unregisterDevice(new ZendeskCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {

                    }

                    @Override
                    public void onError(ErrorResponse error) {

                    }
                });
            }
            Branch.getInstance().logout();
        }
        Intent i;
        // Example: flag true and logged in goes to MainActivity; flag true and logged out goes to
        // LoginActivity; flag false goes to OnBoardingActivity, which receives none of the launch
        // extras.
        if (isUserFirstTime) {
            // check if already logged in
            if (Data.SP.isLoggedIn()) {
                i = new Intent(this, MainActivity.class);
                i.putExtras(getIntent());
            } else {
                // Business mode is set so LoginFragment shows the business title and requests its
                // code through getCodeP2P.
                Data.SP.setBusiness(true);
                i = new Intent(this, LoginActivity.class);
                i.putExtras(getIntent());
            }

        } else {
            i = new Intent(this, OnBoardingActivity.class);
        }


        startActivity(i);
        i.replaceExtras(new Intent());
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }


}
