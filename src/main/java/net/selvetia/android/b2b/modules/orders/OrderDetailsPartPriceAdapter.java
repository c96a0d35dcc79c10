/*
 * Shows one row per part with its name and its getPrice value formatted by Globals.getFloatValue.
 * The adapter keeps the caller's list by reference and reads it on each bind, so later changes to
 * that list appear only after the adapter is notified.
 */
package net.selvetia.android.b2b.modules.orders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.databinding.PartPriceAdapterItemBinding;

public class OrderDetailsPartPriceAdapter extends RecyclerView.Adapter<OrderDetailsPartPriceAdapter.PartDetailsPriceViewHolder> {
    private ArrayList<Part> parts;

    public OrderDetailsPartPriceAdapter(ArrayList<Part> parts) {
        this.parts = parts;
    }

    @NonNull
    @Override
    public PartDetailsPriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PartPriceAdapterItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.part_price_adapter_item, parent, false);
        return new PartDetailsPriceViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PartDetailsPriceViewHolder holder, int position) {
        holder.binding.partNameTextView.setText(parts.get(position).getName());
        holder.binding.priceTextView.setText(Globals.getFloatValue(parts.get(position).getPrice()));
        // Only a space is appended after the price, with no currency text, unlike the rows of
        // OrderDetailsPartDetailsAdapter.
        holder.binding.priceTextView.append(" ");
    }

    @Override
    public int getItemCount() {
        return parts.size();
    }


    /**
     * Static, so the holder keeps no reference to the adapter. It only keeps the binding so
     * onBindViewHolder can reach the row's views.
     */
    static class PartDetailsPriceViewHolder extends RecyclerView.ViewHolder {
        PartPriceAdapterItemBinding binding;

        public PartDetailsPriceViewHolder(PartPriceAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
