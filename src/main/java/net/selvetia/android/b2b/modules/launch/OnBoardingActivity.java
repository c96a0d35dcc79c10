/*
 * Runs a four-page intro pager, then opens the main screen for a logged-in user or the login
 * screen otherwise. onCreate forces an Arabic locale before inflation, applies the saved language,
 * then wires the pager and the skip, next and back buttons. CustomPageTransformer copies the
 * pager's current item into the shared currentPage and sets the button state. Next and back step
 * from currentPage toward mEnd or mStart. navigateToMain stores the first-run flag, forwards the
 * launch extras and closes the intro.
 */
package net.selvetia.android.b2b.modules.launch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Locale;

import me.yokeyword.fragmentation.SupportActivity;

import net.selvetia.android.b2b.MainActivity;
import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.databinding.OnBoardingActivityBinding;
import net.selvetia.android.b2b.modules.login.LoginActivity;

/**
 * Four-page intro shown before login or main. mStart is the page the pager opens on and mEnd the
 * page where next finishes the flow. Arabic swaps the two so the pages run from high index to low.
 */
public class OnBoardingActivity extends SupportActivity {
    private OnBoardingActivityBinding binding;
    /**
     * Written by CustomPageTransformer on each transform; next and back compute their target from
     * it.
     */
    private int currentPage;
    private int mEnd, mStart;

    // On-boarding pages
    Fragment[] fragments = {
            new OnBoardingStep0(),
            new OnBoardingStep1(),
            new OnBoardingStep2(),
            new OnBoardingStep3(),
    };

    private boolean isSliderAnimation = false;
    private static final String SAVING_STATE_SLIDER_ANIMATION = "SliderAnimationSavingState";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied to the resources before super.onCreate and setContentView, so the layout
        // inflates under Arabic; the saved language is applied only afterwards.
        Locale myLocale = new Locale("ar");
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.on_boarding_activity);

        // fetch saved language
        SharedPreferences prefs = getSharedPreferences(getString(R.string.pref_language), MODE_PRIVATE);
        // Falls back to the lang_ar string when nothing is stored under lang_key.
        LocalizationUtil.setLanguage(prefs.getString(getString(R.string.lang_key), getString(R.string.lang_ar)), this);


        // FLAG_TRANSLUCENT_STATUS exists from KitKat onward, hence the version check; it lets the
        // pager draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));


        if (LocalizationUtil.isArabic(this)){
            mStart = 3;
            mEnd = 0;
        } else {
            mStart = 0;
            mEnd = 3;
        }

        binding.viewpager.setCurrentItem(mStart);
        binding.indicator.setViewPager(binding.viewpager);
        binding.viewpager.setPageTransformer(true, new CustomPageTransformer());

        binding.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToMain();
            }
        });

        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On mEnd, next finishes the flow; otherwise it moves one step toward mEnd.
                // signum(mEnd - mStart) is +1 for English (3 - 0) and -1 for Arabic (0 - 3). So
                // from page 1, English goes to 2, and from page 2, Arabic goes to 1.
                if (binding.viewpager.getCurrentItem() == mEnd) {
                    navigateToMain();
                } else {
                    binding.viewpager.setCurrentItem(currentPage + Integer.signum(mEnd - mStart));
                }
            }
        });


        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Moves opposite to next, for example English page 2 back to 1 or Arabic page
                    // 1 back to 2; the transformer hides this button on mStart.
                    binding.viewpager.setCurrentItem(currentPage - Integer.signum(mEnd - mStart));
            }
        });
    }


    private void navigateToMain() {
        // Stores true under pref_user_first_time in the default preferences; apply writes
        // asynchronously, so the screen change below does not wait on disk.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putBoolean(getString(R.string.pref_user_first_time), true);
        editor.apply();


        // Both branches copy the launch intent's extras onto the new intent so they reach the next
        // screen; a logged-out user is also flagged as business before login.
        if (Data.SP.isLoggedIn()) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtras(getIntent());
            startActivity(intent);
        } else {
            Data.SP.setBusiness(true);
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtras(getIntent());
            startActivity(intent);
        }
        // finish takes the intro off the back stack, so pressing back on the next screen does not
        // return here.
        finish();
    }

    /**
     * Serves the shared fragments array; for Arabic the position is mapped through Globals.inverse
     * with the array length.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (LocalizationUtil.isArabic(OnBoardingActivity.this))
                return fragments[Globals.inverse(position, fragments.length)];
            else
                return fragments[position];
        }

        @Override
        public int getCount() {
            // Must match the fragments array length and the 0 to 3 range used for mStart and mEnd.
            return 4;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putBoolean(SAVING_STATE_SLIDER_ANIMATION, isSliderAnimation);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            isSliderAnimation = savedInstanceState.getBoolean(SAVING_STATE_SLIDER_ANIMATION, false);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Called for each page on every scroll frame. It ignores page and position, reads only the
     * pager's current item, copies it into currentPage, and sets the buttons for the first, last
     * or a middle page.
     */
    public class CustomPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {

            currentPage = binding.viewpager.getCurrentItem();

            if (binding.viewpager.getCurrentItem() == mEnd){
                    binding.skipButton.setVisibility(View.GONE);
                    binding.backButton.setVisibility(View.VISIBLE);
                    binding.nextButton.setText(R.string.start_button);
            } else {
                if (binding.viewpager.getCurrentItem() == mStart){
                    binding.skipButton.setVisibility(View.VISIBLE);
                    binding.backButton.setVisibility(View.GONE);

                    binding.nextButton.setText(R.string.next);
                } else {
                    binding.skipButton.setVisibility(View.VISIBLE);
                    binding.backButton.setVisibility(View.VISIBLE);

                    binding.nextButton.setText(R.string.next);
                }
            }
        }
    }
}
