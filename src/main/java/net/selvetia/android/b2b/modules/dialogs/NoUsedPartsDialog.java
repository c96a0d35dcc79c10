/*
 * Shows a one-button notice as a dialog fragment inflated through data binding; its done button
 * dismisses it.
 */
package net.selvetia.android.b2b.modules.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.databinding.NoUsedPartsDialogBinding;

/**
 * Tells the user that used parts cannot be requested for now; done closes it.
 */
public class NoUsedPartsDialog extends DialogFragment {

    public static NoUsedPartsDialog newInstance(Context context) {
        // The context is never read; each call returns a new fragment with no arguments.
        return new NoUsedPartsDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        NoUsedPartsDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.no_used_parts_dialog, container, false);
        // getDialog() is null when the fragment is not shown as a dialog, and its window may be
        // null; both are checked before the window is made transparent so only the layout's own
        // background shows.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.doneButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
