/*
 * Asks the user for an email address and hands it to an OnUpdateUserEmailListener once it passes
 * validation. The listener comes from newInstance. When that is missing, as after the system
 * recreates the fragment through the empty constructor, onAttach takes it from the parent fragment
 * or else the host context. onClick validates the field and only then reports the address and
 * dismisses.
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
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.databinding.UpdateEmailDialogBinding;

public class UpdateUserEmailDialog extends DialogFragment implements View.OnClickListener {
    private UpdateEmailDialogBinding binding;
    private OnUpdateUserEmailListener listener;
    public UpdateUserEmailDialog() {
    }

    public UpdateUserEmailDialog(OnUpdateUserEmailListener l) {
        listener = l;
    }

    public static UpdateUserEmailDialog newInstance(OnUpdateUserEmailListener l){
        return new UpdateUserEmailDialog(l);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A listener given to the constructor wins, and a parent fragment is checked before the
        // activity context.
        if (listener == null) {
            if (getParentFragment() instanceof OnUpdateUserEmailListener) {
                listener = (OnUpdateUserEmailListener) getParentFragment();
            } else if (context instanceof OnUpdateUserEmailListener) {
                listener = (OnUpdateUserEmailListener) context;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.update_email_dialog, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.closeButton.setOnClickListener(this);
        binding.updateButton.setOnClickListener(this);
        return binding.getRoot();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == binding.closeButton.getId()){
            this.dismiss();
        }else if (v.getId() == binding.updateButton.getId()){
            String email = binding.emailEditText.getText().toString();
            // Invalid input keeps the dialog open with an error. A valid address is reported if a
            // listener exists, and the dialog closes either way.
            if (isEntryValidated(email)){
                if (listener != null){
                    listener.updateUserEmailResult(email);
                }
                this.dismiss();
            }
        }
    }

    /**
     * Empty input and badly formed input get different error messages. In both cases focus returns
     * to the field and false is returned. Format checking is left to Globals.isValidEmail.
     */
    private boolean isEntryValidated(String email){
        if (email.isEmpty()){
            binding.emailTextInputLayout.setError(getContext().getResources().getString(R.string.validate_email));
            binding.emailEditText.requestFocus();
            return false;
        }else {
            if (!Globals.isValidEmail(email)){
                binding.emailTextInputLayout.setError(getContext().getResources().getString(R.string.validate_correct_email));
                binding.emailEditText.requestFocus();
                return false;
            }
        }
        return true;
    }
}
