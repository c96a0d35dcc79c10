package net.selvetia.android.b2b.Util;

import android.text.Editable;

/**
 * A text watcher with empty callbacks, so a listener overrides only the one it needs.
 */
public class TextWatcher implements android.text.TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
