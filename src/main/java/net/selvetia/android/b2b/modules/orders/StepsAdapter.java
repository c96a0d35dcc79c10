/*
 * Draws an order's steps as a vertical timeline, one numbered circle per Step. For each row,
 * onBindViewHolder makes two separate choices. First, the step's status and whether it is the
 * current step decide whether to show an action button: continue payment, shipment tracking, or a
 * delivery-date label. Second, the step status alone sets how the circle and its label are drawn.
 * Button clicks go to the one listener given to setOnItemClickListener, which receives true for
 * payment and false for tracking; connector lines are hidden at the ends of the list.
 */
package net.selvetia.android.b2b.modules.orders;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.DateUtils;
import net.selvetia.android.b2b.data.model.Step;
import net.selvetia.android.b2b.databinding.StepsAdapterItemBinding;

public class StepsAdapter extends RecyclerView.Adapter<StepsAdapter.StepsViewHolder> {

    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Set once in the constructor; a current "shipped" step shows the tracking or delivery-date
     * button only when this is true.
     */
    private boolean hasTrackingNo;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The constructor replaces this empty default with the caller's list without copying it, and
     * getItemCount reads that list's current size.
     */
    private ArrayList<Step> steps = new ArrayList<>();
    /**
     * When non-null, the shipped row shows this date as a plain label instead of a tracking
     * button; it is passed unchanged to DateUtils.formatDate.
     */
    private String deliverDate;

    public StepsAdapter(Context context, ArrayList<Step> steps, boolean hasTrackingNo, String deliverDate) {
        this.context = context;
        this.steps = steps;
        this.hasTrackingNo = hasTrackingNo;
        this.deliverDate = deliverDate;
    }

    @Override
    public StepsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StepsAdapterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.steps_adapter_item, parent, false);
        return new StepsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StepsViewHolder holder, int position) {

        // Only the row whose status is "pendingPayment" and whose step status is "current" gets
        // the payment button; equals is called on both getter results, so neither may be null for
        // any step.
        if (steps.get(position).getStatusIs().equals("pendingPayment") && steps.get(position).getStepStatus().equals("current")) {
            holder.binding.continuePaymentButton.setVisibility(View.VISIBLE);
            holder.binding.stepText.setVisibility(View.VISIBLE);

            holder.binding.continuePaymentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read when the click happens, so one set after binding still
                    // gets the click; with none set the click does nothing.
                    if (onItemClickListener != null) {
                        onItemClickListener.OnPaymentButtonItemClickListener(true);
                    }
                }
            });
        } else if (steps.get(position).getStatusIs().equals("shipped") && steps.get(position).getStepStatus().equals("current") && hasTrackingNo) {

            // With a known delivery date the button becomes a static label: its click handler is
            // removed, its background cleared and its text aligned to the start, showing the
            // delivery_date string followed by the formatted date.
            if (deliverDate != null) {
                holder.binding.continuePaymentButton.setVisibility(View.VISIBLE);
                holder.binding.continuePaymentButton.setOnClickListener(null);
                holder.binding.continuePaymentButton.setText(context.getString(R.string.delivery_date) + DateUtils.formatDate(deliverDate));
                holder.binding.continuePaymentButton.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                holder.binding.continuePaymentButton.setBackground(null);
                holder.binding.stepText.setVisibility(View.GONE);
            } else {
                // Without a delivery date the same button reads as shipment tracking, and a click
                // reports false so the listener can tell it apart from payment.
                holder.binding.continuePaymentButton.setVisibility(View.VISIBLE);
                holder.binding.stepText.setVisibility(View.GONE);
                holder.binding.continuePaymentButton.setText(context.getString(R.string.shipment_tracking));
                holder.binding.continuePaymentButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.OnPaymentButtonItemClickListener(false);
                        }
                    }
                });
            }
        } else {
            // All other rows hide both the button and the extra step text.
            holder.binding.continuePaymentButton.setVisibility(View.GONE);
            holder.binding.stepText.setVisibility(View.GONE);
        }

        // The circle style depends only on step status. "notyet" gives a gray circle, "current" a
        // gradient circle with a white number and bold label. The number shown is position + 1, so
        // the first row reads 1.
        if (steps.get(position).getStepStatus().equals("notyet")) {

            holder.binding.circleLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_gray));
            holder.binding.circleText.setVisibility(View.VISIBLE);
            holder.binding.tickIcon.setVisibility(View.GONE);
            holder.binding.circleText.setText(String.valueOf(position + 1));
            holder.binding.stepTextView.setText(steps.get(position).getStepText().getArabicText());
            holder.binding.stepTextView.setTypeface(holder.binding.stepTextView.getTypeface(), Typeface.NORMAL);
            holder.binding.stepTextView.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));

        } else if (steps.get(position).getStepStatus().equals("current")) {

            holder.binding.circleLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_gradient));
            holder.binding.circleText.setVisibility(View.VISIBLE);
            holder.binding.tickIcon.setVisibility(View.GONE);
            holder.binding.circleText.setText(String.valueOf(position + 1));
            holder.binding.circleText.setTextColor(ContextCompat.getColor(context, R.color.whiteColor));
            holder.binding.stepTextView.setText(steps.get(position).getStepText().getArabicText());
            holder.binding.stepTextView.setTypeface(holder.binding.stepTextView.getTypeface(), Typeface.BOLD);
            holder.binding.stepTextView.setTextColor(ContextCompat.getColor(context, R.color.text_field));


        } else {

            // Any status other than "notyet" or "current" is drawn as done: a green circle with a
            // tick, and the number set but hidden.
            holder.binding.circleLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_green));
            holder.binding.circleText.setVisibility(View.GONE);
            holder.binding.tickIcon.setVisibility(View.VISIBLE);
            holder.binding.circleText.setText(String.valueOf(position + 1));
            holder.binding.stepTextView.setText(steps.get(position).getStepText().getArabicText());
            holder.binding.stepTextView.setTypeface(holder.binding.stepTextView.getTypeface(), Typeface.NORMAL);
            holder.binding.stepTextView.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));
        }

        // The first row hides the line above its circle, the last row hides the line below, and
        // middle rows keep both. With a single row the first branch matches, so its bottom line
        // stays visible.
        if (position == 0) {
            holder.binding.topView.setVisibility(View.GONE);
            holder.binding.bottomView.setVisibility(View.VISIBLE);
        } else if (position == steps.size() - 1) {
            holder.binding.topView.setVisibility(View.VISIBLE);
            holder.binding.bottomView.setVisibility(View.GONE);
        } else {
            holder.binding.topView.setVisibility(View.VISIBLE);
            holder.binding.bottomView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach each view directly.
     */
    class StepsViewHolder extends RecyclerView.ViewHolder {
        StepsAdapterItemBinding binding;

        public StepsViewHolder(StepsAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Row button callback: isPayment is true from the pending-payment row and false from the
     * shipment-tracking row.
     */
    public interface OnItemClickListener {
        void OnPaymentButtonItemClickListener(boolean isPayment);
    }

}
