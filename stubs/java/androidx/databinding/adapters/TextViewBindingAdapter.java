/*
 * Stand-in for the text binding adapter of the data-binding adapters library
 * (androidx.databinding:databinding-adapters), which the registry does not serve. The generated
 * bindings call setText for android:text expressions. A null text clears the view; a text equal to the
 * one shown is not set again, so the cursor and selection of an edited field stay where they are.
 */
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        boolean unchanged;
        if (text == null) {
            unchanged = oldText == null || oldText.length() == 0;
        } else if (text instanceof Spanned) {
            // Styled text is equal only with the same spans.
            unchanged = text.equals(oldText);
        } else {
            unchanged = TextUtils.equals(text, oldText);
        }
        if (!unchanged) {
            view.setText(text);
        }
    }
}
