/*
 * Lists a request's parts, one row each, with the name, a new or used label, the requested
 * quantity and the number of quotes received. The rows are read-only; the adapter only reads from
 * the list it is given.
 */
package net.selvetia.android.b2b.modules.requests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.databinding.RequestDetailsPartsAdapterItemBinding;

public class RequestDetailsPartsAdapter extends RecyclerView.Adapter<RequestDetailsPartsAdapter.MyView> {

    private Context context;
    /**
     * Kept as the caller's list reference, so later changes to that list appear on the next bind.
     */
    private List<Part> parts;

    public RequestDetailsPartsAdapter(Context context, List<Part> parts) {
        this.context = context;
        this.parts = parts;
    }


    /**
     * Holds the row binding so onBindViewHolder can set views without looking them up again.
     */
    class MyView extends RecyclerView.ViewHolder {
        RequestDetailsPartsAdapterItemBinding binding;

        MyView(RequestDetailsPartsAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RequestDetailsPartsAdapterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.request_details_parts_adapter_item, parent, false);
        return new MyView(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        holder.binding.partTextView.setText(parts.get(position).getName());
        // Any part type other than "new" is labelled as used, including unexpected values; a null
        // type throws here.
        if (parts.get(position).getPartType().equals("new"))
            holder.binding.typeTextView.setText(context.getString(R.string.new_button));
        else
            holder.binding.typeTextView.setText(context.getString(R.string.used_button));

        holder.binding.quantityTextView.setText(String.valueOf(parts.get(position).getQuantity()));
        // Shows the count of quoted parts, so a part without quotes shows 0.
        holder.binding.quotasTextView.setText(String.valueOf(parts.get(position).getQuotaPartsIds().size()));

    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

}
