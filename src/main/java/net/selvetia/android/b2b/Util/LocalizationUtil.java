package net.selvetia.android.b2b.Util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.selvetia.android.b2b.R;

/**
 * The app's language: applied to the resources' configuration, and the screen transitions that
 * follow its reading direction.
 */
public class LocalizationUtil {
    private LocalizationUtil() {
    }

    public static void setLanguage(String language, Context context) {
        if (context == null) {
            return;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();
        conf.setLocale(locale);
        conf.setLayoutDirection(locale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }

    public static boolean isArabic(Context context) {
        return "ar".equals(context.getResources().getConfiguration().locale.getLanguage());
    }

    /** New screens come in from the reading direction's end and leave towards its start. */
    public static FragmentAnimator getFragmentAnimator(Context context) {
        if (isArabic(context)) {
            return new FragmentAnimator(R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left);
        }
        return new FragmentAnimator(R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
