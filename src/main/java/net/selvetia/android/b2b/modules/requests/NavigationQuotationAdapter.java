/*
 * Shows the quotations of one part as numbered rows with a unit price, a used or new label and a
 * separator between rows. NavigationPartAdapter creates one per part row and passes a list already
 * filtered by branch.
 */
package net.selvetia.android.b2b.modules.requests;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.databinding.NavQuotationAdapterItemBinding;

public class NavigationQuotationAdapter extends RecyclerView.Adapter<NavigationQuotationAdapter.MyView> {

    private Context context;
    private List<Part> parts;


    public NavigationQuotationAdapter(Context context, List<Part> parts) {
        this.context = context;
        this.parts = parts;

    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NavQuotationAdapterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.nav_quotation_adapter_item, parent, false);
        return new MyView(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {

        // Rows are numbered from 1: position 0 shows the fixed label followed by 1.
        holder.binding.partName.setText("تسعيرة " + (position+1));

        // The price is the raw float as String.valueOf formats it, e.g. 12.5f shows as 12.5, with
        // no currency appended.
        holder.binding.partPrice.setText(String.valueOf(parts.get(position).getUnitPrice()));


        // Only the exact string "used" picks the used label; any other value shows the new label,
        // and a null part type throws NullPointerException.
        if (parts.get(position).getPartType().equals("used"))
            holder.binding.partType.setText(context.getResources().getString(R.string.used));
        else
            holder.binding.partType.setText(context.getResources().getString(R.string.type_new));

        // The separator is hidden on the last row only: with 3 quotations, position 2 gives 3 == 3
        // and hides it.
        if (position+1 == parts.size())
            holder.binding.separator.setVisibility(View.GONE);
        else
            holder.binding.separator.setVisibility(View.VISIBLE);


    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        NavQuotationAdapterItemBinding binding;

        MyView(NavQuotationAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
