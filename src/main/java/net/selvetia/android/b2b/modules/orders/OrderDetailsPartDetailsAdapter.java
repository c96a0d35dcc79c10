/*
 * Binds a list of parts into rows that show the part name, a quantity and, in non-premium mode, a
 * unit price and a total price, each followed by the currency string. The list is held by
 * reference, and each bind reads the part at that position. Premium mode hides both price rows and
 * shows getQuantity. The other mode hides the prices when the unit price is zero and hides the
 * quantity row when the selected quantity is zero.
 */
package net.selvetia.android.b2b.modules.orders;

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
import net.selvetia.android.b2b.databinding.PartDetailsAdapterItemBinding;

public class OrderDetailsPartDetailsAdapter extends RecyclerView.Adapter<OrderDetailsPartDetailsAdapter.PartDetailsViewHolder> {
    private Context context;
    private ArrayList<Part> parts;
    /**
     * Set once in the constructor, so every row of this adapter goes through the same one of the
     * two branches in onBindViewHolder.
     */
    private boolean isPremium;

    OrderDetailsPartDetailsAdapter(Context context, ArrayList<Part> parts, boolean isPremium) {
        this.context = context;
        this.parts = parts;
        this.isPremium = isPremium;
    }

    @NonNull
    @Override
    public PartDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        PartDetailsAdapterItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.part_details_adapter_item, parent, false);
        return new PartDetailsViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PartDetailsViewHolder holder, int position) {
        holder.binding.partNameTextView.setText(parts.get(position).getName());
        // This branch never changes quantityLayout's visibility, so the quantity row keeps the
        // visibility given by the layout.
        if (isPremium) {
            holder.binding.totalLayout.setVisibility(View.GONE);
            holder.binding.unitPriceLayout.setVisibility(View.GONE);
            holder.binding.quantityTextView.setText(String.valueOf(parts.get(position).getQuantity()));
        } else {
            // Exact comparison with 0.0, so any nonzero price, however small, shows both price
            // rows. Both layouts are set in each branch because a recycled holder may still show
            // the previous part's state.
            if (parts.get(position).getUnitPrice() == 0.0) {
                holder.binding.totalLayout.setVisibility(View.GONE);
                holder.binding.unitPriceLayout.setVisibility(View.GONE);
            } else {
                holder.binding.unitPriceLayout.setVisibility(View.VISIBLE);
                holder.binding.totalLayout.setVisibility(View.VISIBLE);
                // Globals.getFloatValue formats the number, then a space and the currency string
                // are appended, giving the number followed by the currency.
                holder.binding.priceTextView.setText(Globals.getFloatValue(parts.get(position).getUnitPrice()));
                holder.binding.priceTextView.append(" " + context.getResources().getString(R.string.currncy));
                // The total comes from getPrice as stored on the part and is not computed here
                // from unit price and quantity.
                holder.binding.totalPartPriceTextView.setText(Globals.getFloatValue(parts.get(position).getPrice()));
                holder.binding.totalPartPriceTextView.append(" " + context.getResources().getString(R.string.currncy));
            }
            // This branch uses the selected quantity, not getQuantity as in premium mode, and a
            // value of zero hides the whole quantity row.
            if (parts.get(position).getSelectedQuantity() == 0) {
                holder.binding.quantityLayout.setVisibility(View.GONE);
            } else {
                holder.binding.quantityLayout.setVisibility(View.VISIBLE);
                holder.binding.quantityTextView.setText(String.valueOf(parts.get(position).getSelectedQuantity()));
            }
        }

    }


    @Override
    public int getItemCount() {
        return parts.size();
    }


    class PartDetailsViewHolder extends RecyclerView.ViewHolder {

        PartDetailsAdapterItemBinding binding;

        PartDetailsViewHolder(PartDetailsAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
