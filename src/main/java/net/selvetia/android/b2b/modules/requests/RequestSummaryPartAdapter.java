/*
 * Binds each selected part to one row of the summary list. The name and selected quantity are
 * always shown; the unit price and line total appear only when the unit price is positive. The
 * adapter reads the list by index and does not change it.
 */
package net.selvetia.android.b2b.modules.requests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.databinding.RequestSummaryPartAdapterItemBinding;

public class RequestSummaryPartAdapter extends RecyclerView.Adapter<RequestSummaryPartAdapter.PartsViewHolder> {

    /**
     * Kept as the caller's list, not a copy, so rows reflect that list.
     */
    private ArrayList<Part> parts;
    private Context context;

    public RequestSummaryPartAdapter(Context context, ArrayList<Part> parts) {
        this.parts = parts;
        this.context = context;
    }



    @NonNull
    @Override
    public PartsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's context and not attached, as RecyclerView requires; the
        // adapter's own context is used only for string lookups.
        RequestSummaryPartAdapterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.request_summary_part_adapter_item, parent, false);
        return new PartsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PartsViewHolder holder, int position) {
        holder.binding.partNameTextView.setText(parts.get(position).getName());
        holder.binding.quantityTextView.setText(String.valueOf(parts.get(position).getSelectedQuantity()));
        // Both price rows are set in each branch because a recycled holder keeps the visibility
        // from its previous position. A unit price of 0 or less hides them; for example, 25 x 4
        // shows 25 and a line total of 100.
        if (parts.get(position).getUnitPrice() > 0) {
            holder.binding.priceRelativeLayout.setVisibility(View.VISIBLE);
            holder.binding.totalRelativeLayout.setVisibility(View.VISIBLE);
            holder.binding.priceTextView.setText(Globals.getFloatValue(parts.get(position).getUnitPrice()));
            holder.binding.priceTextView.append(" ");
            holder.binding.priceTextView.append(context.getResources().getString(R.string.currncy));
            holder.binding.totalPartPriceTextView.setText(Globals.getFloatValue(parts.get(position).getUnitPrice() * parts.get(position).getSelectedQuantity()));
            holder.binding.totalPartPriceTextView.append(" ");
            holder.binding.totalPartPriceTextView.append(context.getResources().getString(R.string.currncy));

        } else {
            holder.binding.priceRelativeLayout.setVisibility(View.GONE);
            holder.binding.totalRelativeLayout.setVisibility(View.GONE);

        }
    }


    @Override
    public int getItemCount() {
        return parts.size();
    }

    class PartsViewHolder extends RecyclerView.ViewHolder {
        RequestSummaryPartAdapterItemBinding binding;

        public PartsViewHolder(RequestSummaryPartAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
