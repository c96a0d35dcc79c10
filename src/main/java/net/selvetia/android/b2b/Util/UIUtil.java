/*
 * Shows long-duration snackbars tinted red for errors or green for success; both public methods go
 * through one private helper.
 */
package net.selvetia.android.b2b.Util;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import net.selvetia.android.b2b.R;

/**
 * Feedback messages shown at the bottom of a screen's root view.
 */
public class UIUtil {
    private UIUtil() {
    }

    public static void showError(View view, String message) {
        show(view, message, R.color.colorError);
    }

    public static void showSuccess(View view, String message) {
        show(view, message, R.color.greenColor);
    }

    private static void show(View view, String message, int colorRes) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        // The colour resource is resolved against the view's context, so it follows that context's
        // theme and configuration.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
        snackbar.show();
    }
}
