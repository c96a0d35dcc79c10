/*
 * Runs a ticket rating flow inside a DialogFragment that switches between three panels: rate,
 * feedback and done. newInstance stores the listener and puts the reasons, ticket id and message
 * into both the fields and the arguments bundle, so onCreateView can rebuild the fields when they
 * are empty. A satisfied tap reports at once. A not-satisfied tap opens the feedback panel, whose
 * send and cancel buttons both report a negative rating through OnTicketRatingListener before
 * showing done or closing.
 */
package net.selvetia.android.b2b.modules.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.databinding.TicketRatingDialogBinding;

public class TicketRatingDialog extends DialogFragment implements View.OnClickListener{
    private OnTicketRatingListener listener;
    private TicketRatingDialogBinding binding;
    private String ticketId, message;
    /**
     * Reasons with a prompt inserted at index 0, so spinner position 0 means no reason was chosen.
     */
    private List<String> badReasons;

    /**
     * The system recreates the dialog through this constructor; its reasons, ticket and message
     * come back with its arguments. The listener does not, so a recreated dialog sends nothing.
     */
    public TicketRatingDialog() {
    }

    private TicketRatingDialog(Context context, OnTicketRatingListener onTicketRatingListener, List<String> reasons, String ticketId, String message) {
        listener = onTicketRatingListener;
        // Copies the caller's list so that inserting the prompt leaves the caller's list
        // unchanged.
        badReasons = new ArrayList<>(reasons);
        this.ticketId = ticketId;
        this.message = message;
        badReasons.add(0, context.getResources().getString(R.string.select_bad_reason));
        Bundle arguments = new Bundle();
        // The bundle gets its own copy with the prompt included, so a restored dialog needs no
        // Context to add it again.
        arguments.putStringArrayList("reasons", new ArrayList<>(badReasons));
        arguments.putString("ticketId", ticketId);
        arguments.putString("message", message);
        setArguments(arguments);
        // Back presses and outside taps do not close it; only the done and cancel-feedback buttons
        // call dismiss.
        setCancelable(false);
    }


    public static TicketRatingDialog newInstance(Context context, OnTicketRatingListener onTicketRatingListener, List<String> reasons, String ticketId, String message){
        return new TicketRatingDialog(context, onTicketRatingListener, reasons, ticketId, message);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ticket_rating_dialog, container, false);
        // A null badReasons marks an instance built by the public constructor, so the fields are
        // filled from the arguments.
        if (badReasons == null && getArguments() != null) {
            badReasons = getArguments().getStringArrayList("reasons");
            ticketId = getArguments().getString("ticketId");
            message = getArguments().getString("message");
        }
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // All three panels are wired up front, and showDialog later switches which one is visible.
        setRatingDialog();
        setFeedbackDialog();
        setDoneDialog();
        return binding.getRoot();
    }

    private void setRatingDialog(){
        binding.satisfiedButton.setOnClickListener(this);
        binding.notSatisfiedButton.setOnClickListener(this);
        binding.messageTextView.setText(message);
        String satisfied =  getResources().getString(R.string.satisfied) + " " + getEmojiByUnicode(0x1F60D);
        binding.satisfiedButton.setText(satisfied);
        String notSatisfied = getResources().getString(R.string.not_satisfied) + " " + getEmojiByUnicode(0x1F642);
        binding.notSatisfiedButton.setText(notSatisfied);
    }

    private void setFeedbackDialog(){
        binding.sendFeedbackButton.setOnClickListener(this);
        binding.cancelFeedbackButton.setOnClickListener(this);
        binding.satisfiedButton.setOnClickListener(this);
        // The spinner shows badReasons directly, so its positions match the list indexes used in
        // sendFeedbackToServer.
        ArrayAdapter<String> reasonsAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, badReasons);
        binding.reasonsButton.setAdapter(reasonsAdapter);
    }

    private void setDoneDialog(){
        binding.doneButton.setOnClickListener(this);
    }

    private enum RatingViews{
        RATE,
        FEEDBACK,
        DONE
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == binding.satisfiedButton.getId()){
            sendFeedbackToServer(true);
            showDialog(RatingViews.DONE);
        }else if (view.getId() == binding.notSatisfiedButton.getId()){
            showDialog(RatingViews.FEEDBACK);
        }else if (view.getId() == binding.doneButton.getId()){
            this.dismiss();
        }else if (view.getId() == binding.sendFeedbackButton.getId()){
            sendFeedbackToServer(false);
            showDialog(RatingViews.DONE);
        }else if (view.getId() == binding.cancelFeedbackButton.getId()){
            // Cancelling still reports a negative rating with whatever reason and text are
            // present, then closes without showing the done panel.
            sendFeedbackToServer(false);
            this.dismiss();
        }

    }

    /**
     * Builds the feedback text from the spinner and text field and passes it on; nothing is sent
     * when the listener is null. Example: reasons [Late, Damaged] become [prompt, Late, Damaged].
     * Position 2 with text "box torn" gives "Damaged box torn", while position 0 gives "box torn"
     * alone.
     */
    private void sendFeedbackToServer(boolean isSatisfied){
        if (listener != null){
            String feedback;
            if (binding.reasonsButton.getSelectedItemPosition() > 0){
                feedback =badReasons.get(binding.reasonsButton.getSelectedItemPosition())  + " " + binding.feedback.getText().toString();
            }else{
                feedback = binding.feedback.getText().toString();
            }
            listener.ticketRatingResult(ticketId,  isSatisfied, feedback);
        }

    }


    /**
     * Makes exactly one of the three panels visible and hides the other two.
     */
    private void showDialog(RatingViews view){
        switch (view){
            case RATE:
                binding.ticketRating.setVisibility(View.VISIBLE);
                binding.ticketFeedback.setVisibility(View.GONE);
                binding.ticketRatingDone.setVisibility(View.GONE);
                break;
            case FEEDBACK:
                binding.ticketRating.setVisibility(View.GONE);
                binding.ticketFeedback.setVisibility(View.VISIBLE);
                binding.ticketRatingDone.setVisibility(View.GONE);
                break;
            case DONE:
                binding.ticketRating.setVisibility(View.GONE);
                binding.ticketFeedback.setVisibility(View.GONE);
                binding.ticketRatingDone.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Character.toChars turns a code point into UTF-16 chars. Values above 0xFFFF, such as
     * 0x1F60D, become a surrogate pair of two chars.
     */
    private String getEmojiByUnicode(int unicode){
        return new String(Character.toChars(unicode));
    }
}
