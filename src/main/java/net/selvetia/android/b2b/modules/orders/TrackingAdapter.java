/*
 * Shows a shipment's tracking updates as a vertical timeline, one row per ShipmentStep, with its
 * description, its location, and a date and time derived from the update timestamp. Row 0 is the
 * highlighted entry: an outlined circle with no tick and darker text. Every later row is a
 * completed green circle with a tick and lighter text. The adapter holds the list it was built
 * with, and addAll refills that same list in place before redrawing every row.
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

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.data.model.ShipmentStep;
import net.selvetia.android.b2b.databinding.TrackingAdapterItemBinding;

public class TrackingAdapter extends RecyclerView.Adapter<TrackingAdapter.StepsViewHolder> {

    private Context context;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Assigned straight from the constructor argument, so the adapter and its caller share one
     * list object.
     */
    private ArrayList<ShipmentStep> steps ;



    /**
     * Replaces the contents of the list that was passed to the constructor, so the caller's list
     * changes too. Then the whole list is redrawn.
     */
    public void addAll(List<ShipmentStep> steps){
        // Clearing first makes the rows exactly the given items in order; notifyDataSetChanged
        // then rebinds every row, since no per-item change is reported.
        this.steps.clear();
        this.steps.addAll(steps);
        notifyDataSetChanged();
    }

    public TrackingAdapter(Context context, ArrayList<ShipmentStep> steps) {
        this.context = context;
        this.steps = steps;
    }

    @Override
    public TrackingAdapter.StepsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrackingAdapterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tracking_adapter_item, parent, false);
        return new TrackingAdapter.StepsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TrackingAdapter.StepsViewHolder holder, int position) {

        // The first row stands for the latest or highlighted update, drawn with a bordered circle,
        // no tick and the darker text_field color on all four texts.
        if (position==0){

            holder.binding.circleLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.border_circle_green));
            holder.binding.tickIcon.setVisibility(View.GONE);
            holder.binding.stepTextView.setText(steps.get(position).getUpdateDescription());
            holder.binding.stepTextView.setTypeface(holder.binding.stepTextView.getTypeface(), Typeface.NORMAL);
            holder.binding.stepTextView.setTextColor(ContextCompat.getColor(context, R.color.text_field));

            holder.binding.stepText.setText(steps.get(position).getUpdateLocation());
            // Each text keeps stepTextView's current typeface as its base and only sets the style
            // to NORMAL.
            holder.binding.stepText.setTypeface(holder.binding.stepTextView.getTypeface(), Typeface.NORMAL);
            holder.binding.stepText.setTextColor(ContextCompat.getColor(context, R.color.text_field));

            // Date and time are parsed by two separate calls. A ParseException in one is printed
            // and leaves that view's earlier text in place, while the other can still succeed.
            try {
                String date  = Globals.createdStepDate(steps.get(position).getUpdateDateTime());
                holder.binding.dateTextView.setText(date);
                holder.binding.dateTextView.setTypeface(holder.binding.stepTextView.getTypeface(), Typeface.NORMAL);
                holder.binding.dateTextView.setTextColor(ContextCompat.getColor(context, R.color.text_field));

            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                String time  = Globals.createdStepTime(steps.get(position).getUpdateDateTime());
                holder.binding.timeTextView.setText(time);
                holder.binding.timeTextView.setTypeface(holder.binding.stepTextView.getTypeface(), Typeface.NORMAL);
                holder.binding.timeTextView.setTextColor(ContextCompat.getColor(context, R.color.text_field));

            } catch (ParseException e) {
                e.printStackTrace();
            }


        }
        else {

            // Every row after the first is drawn as a completed update: a filled green circle with
            // the tick shown and lighter text.
            holder.binding.circleLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_green));
            holder.binding.tickIcon.setVisibility(View.VISIBLE);
            holder.binding.stepTextView.setText(steps.get(position).getUpdateDescription());
            holder.binding.stepTextView.setTypeface(holder.binding.stepTextView.getTypeface(), Typeface.NORMAL);
            holder.binding.stepTextView.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));

            holder.binding.stepText.setText(steps.get(position).getUpdateLocation());
            holder.binding.stepText.setTypeface(holder.binding.stepTextView.getTypeface(), Typeface.NORMAL);
            holder.binding.stepText.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));

            // Later rows set the date and time text and the lighter color. Their typeface is not
            // touched here.
            try {
                String date  = Globals.createdStepDate(steps.get(position).getUpdateDateTime());
                holder.binding.dateTextView.setText(date);
                holder.binding.dateTextView.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));

            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                String time  = Globals.createdStepTime(steps.get(position).getUpdateDateTime());
                holder.binding.timeTextView.setText(time);
                holder.binding.timeTextView.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        // The top line is hidden only on row 0 and the bottom line only on the last row, so a
        // single row hides both because it is both first and last.
        holder.binding.topView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.binding.bottomView.setVisibility(position == steps.size() - 1 ? View.GONE : View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set the row's views directly.
     */
    class StepsViewHolder extends RecyclerView.ViewHolder {
        TrackingAdapterItemBinding binding;

        public StepsViewHolder(TrackingAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Callback type taken by setOnItemClickListener; its one method has no arguments.
     */
    public interface OnItemClickListener {
        void OnPaymentButtonItemClickListener();
    }

}
