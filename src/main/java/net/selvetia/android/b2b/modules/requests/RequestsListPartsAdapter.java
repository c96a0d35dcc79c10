/*
 * Shows each string of a list as a single text row, with no click handling. The list is held by
 * reference, and the adapter has no update methods; both list adapters above build a new instance
 * of it on every bind.
 */
package net.selvetia.android.b2b.modules.requests;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.databinding.RequestsListPartsAdapterItemBinding;

public class RequestsListPartsAdapter extends RecyclerView.Adapter<RequestsListPartsAdapter.MyView> {
    /**
     * The names are read directly on each bind and count; getItemCount returns their number, so an
     * empty list shows no rows.
     */
    private List<String> partNames;

    public RequestsListPartsAdapter(List<String> partNames) {
        this.partNames = partNames;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RequestsListPartsAdapterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.requests_list_parts_adapter_item, parent, false);
        return new MyView(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        // The row at a position shows the string at the same index.
        holder.binding.partTextview.setText(partNames.get(position));
    }

    @Override
    public int getItemCount() {
        return partNames.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        RequestsListPartsAdapterItemBinding binding;

        MyView(RequestsListPartsAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
