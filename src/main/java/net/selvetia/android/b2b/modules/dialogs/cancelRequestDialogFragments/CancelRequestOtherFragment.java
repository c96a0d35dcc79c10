/*
 * Collects a free-text cancellation reason and reports it through onOptionClickListener once the
 * field is non-empty. When the field is empty, the done button puts an error on the text layout
 * instead, and the text watcher clears that error as soon as the user types.
 */
package net.selvetia.android.b2b.modules.dialogs.cancelRequestDialogFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.TextWatcher;
import net.selvetia.android.b2b.modules.dialogs.OnOptionClickListener;

public class CancelRequestOtherFragment extends SupportFragment {

    private TextInputLayout otherReasonTextInputLayout;
    private TextInputEditText otherReasonTextInputEditText;
    /**
     * Optional; with no listener set, a valid reason is simply dropped.
     */
    private OnOptionClickListener onOptionClickListener;

    public void setOnOptionClickListener(OnOptionClickListener onOptionClickListener) {
        this.onOptionClickListener = onOptionClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.cancel_request_other_fragment, container, false);

        otherReasonTextInputLayout = view.findViewById(R.id.other_reason_text_input_layout);
        otherReasonTextInputEditText = view.findViewById(R.id.other_reason_edit_text);

        // Clearing the error on every change removes the validation message as soon as input
        // starts, before the next done tap.
        otherReasonTextInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                otherReasonTextInputLayout.setError(null);
            }
        });

        Button doneButton = view.findViewById(R.id.done_button);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String otherReason = otherReasonTextInputEditText.getText().toString();
                // Only a zero-length string fails; a reason made only of spaces passes and is sent
                // as typed.
                if (otherReason.isEmpty()) {
                    otherReasonTextInputLayout.setError(getString(R.string.validate_other_reason));
                    // Focus moves back to the field so the user lands on the error.
                    otherReasonTextInputEditText.requestFocus();
                } else {
                    if (onOptionClickListener != null) {
                        onOptionClickListener.reasonIs(otherReason);
                    }
                }
            }
        });

        return view;
    }
}
