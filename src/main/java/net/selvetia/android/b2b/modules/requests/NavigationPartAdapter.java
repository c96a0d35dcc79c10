/*
 * Shows a list of parts, each row with its name, a "not priced" label when the part has no
 * quotations, and a nested vertical list of that part's quotations from one branch. On every bind,
 * the branchId given to the constructor filters the part's quotations. A new
 * NavigationQuotationAdapter is then built from the filtered list and set on the row's inner
 * RecyclerView.
 */
package net.selvetia.android.b2b.modules.requests;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.databinding.NavPartAdapterItemBinding;

public class NavigationPartAdapter extends RecyclerView.Adapter<NavigationPartAdapter.MyView> {

    private Context context;
    /**
     * Compared with each quotation's branch id; only quotations whose id equals this value reach
     * the nested list.
     */
    private String branchId;
    private List<Part> parts;


    public NavigationPartAdapter(Context context, List<Part> parts, String branchId) {
        this.context = context;
        this.parts = parts;
        this.branchId = branchId;

    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NavPartAdapterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.nav_part_adapter_item, parent, false);
        return new MyView(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {

        holder.binding.partName.setText(parts.get(position).getName());

        // The label depends only on whether the part has any quotations at all, not on the branch
        // filter, so a part whose quotations all come from other branches hides the label and
        // shows an empty nested list.
        if (parts.get(position).getQuotaPartsIds().size() == 0) {

            holder.binding.partPrice.setText(context.getResources().getString(R.string.not_priced));
            holder.binding.partPrice.setVisibility(View.VISIBLE);

        } else {
            holder.binding.partPrice.setVisibility(View.GONE);
        }

        // Example: three quotations, two of them with a branch id equal to branchId, give a nested
        // list of two rows numbered 1 and 2.
        List<Part> quotaParts = new ArrayList<>();

        if (parts.get(position).getQuotaPartsIds().size() > 0) {
            for (Part quotation : parts.get(position).getQuotaPartsIds()) {
                if (quotation.getBranchId().get_id().equals(branchId)) {
                    quotaParts.add(quotation);
                }
            }

            NavigationQuotationAdapter adapter = new NavigationQuotationAdapter(context, quotaParts);
            holder.binding.quotationRecyclerView.setAdapter(adapter);
        } else {
            // Clearing the adapter stops a recycled holder from still showing the quotations of
            // the part it held before.
            holder.binding.quotationRecyclerView.setAdapter(null);
        }


    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        NavPartAdapterItemBinding binding;

        MyView(NavPartAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The layout manager is set once per holder, while the adapter is replaced on each
            // bind; it uses the outer adapter's context, which the inner (non-static) class can
            // reach.
            binding.quotationRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        }
    }
}
