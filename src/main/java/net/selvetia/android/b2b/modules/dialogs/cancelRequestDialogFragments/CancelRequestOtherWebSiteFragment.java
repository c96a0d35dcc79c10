/*
 * Collects a reason typed on the website cancellation screen and hands it to onOptionClickListener
 * when done is tapped, with no validation.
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
import net.selvetia.android.b2b.modules.dialogs.OnOptionClickListener;

public class CancelRequestOtherWebSiteFragment extends SupportFragment {

    private TextInputLayout otherReasonTextInputLayout;
    private TextInputEditText otherReasonTextInputEditText;
    private OnOptionClickListener onOptionClickListener;

    /**
     * Must be called before the user can tap done, because the done handler calls the listener
     * directly.
     */
    public void setOnOptionClickListener(OnOptionClickListener onOptionClickListener) {
        this.onOptionClickListener = onOptionClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates its own layout but uses the same view ids as the plain free-text screen.
        View view = inflater.inflate(R.layout.cancel_request_other_website_fragment, container, false);

        otherReasonTextInputLayout = view.findViewById(R.id.other_reason_text_input_layout);
        otherReasonTextInputEditText = view.findViewById(R.id.other_reason_edit_text);
        Button doneButton = view.findViewById(R.id.done_button);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is sent as it is, so an empty field reports an empty string.
                String otherReason = otherReasonTextInputEditText.getText().toString();
                onOptionClickListener.reasonIs(otherReason);
            }
        });

        return view;
    }

}
