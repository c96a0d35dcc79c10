/*
 * Lists the parts of a request on the summary screen, one row per part showing its name and
 * quantity. The adapter keeps the list it was given by reference, and addAll appends to that same
 * list before redrawing every row. The view holder only keeps the row binding so that
 * onBindViewHolder can reach the two text views.
 */
package net.selvetia.android.b2b.modules.newRequest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.databinding.NewRequestSummaryPartAdapterBinding;

public class NewRequestSummaryPartsAdapter extends RecyclerView.Adapter<NewRequestSummaryPartsAdapter.PartSummaryViewHolder> {

    /**
     * The caller's list, kept by reference.
     */
    private List<Part> parts;
    private Context context;

    public NewRequestSummaryPartsAdapter(Context context, List<Part> parts) {
        this.parts = parts;
        this.context = context;
    }

    public void addAll(List<Part> parts) {
        // Adds to the list passed to the constructor and then refreshes all rows, because no range
        // is given.
        this.parts.addAll(parts);
        notifyDataSetChanged();
    }

    @Override
    public PartSummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NewRequestSummaryPartAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.new_request_summary_part_adapter,
                parent,
                false);
        return new PartSummaryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PartSummaryViewHolder holder, int position) {
        holder.binding.partName.setText(parts.get(position).getName());
        // Converted to a string first, since setText with an int would be treated as a resource
        // id.
        holder.binding.quantity.setText(String.valueOf(parts.get(position).getQuantity()));
    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

    static class PartSummaryViewHolder extends RecyclerView.ViewHolder {

        NewRequestSummaryPartAdapterBinding binding;

        PartSummaryViewHolder(NewRequestSummaryPartAdapterBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
