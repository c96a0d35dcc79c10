/*
 * Binds a list of promo links to a RecyclerView, showing each model's Arabic title and reporting
 * taps through the OnItemClicked callback. The list given to the constructor is stored, not
 * copied, so addAll and clear also change the caller's list before redrawing every row.
 */
package net.selvetia.android.b2b.modules.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.data.model.PromoLinksModel;
import net.selvetia.android.b2b.databinding.PromoLinksAdapterItemBinding;

public class PromoLinksAdapter extends RecyclerView.Adapter<PromoLinksAdapter.MyView> {

    private Context context;
    private List<PromoLinksModel> linksModels;
    /**
     * Optional callback; while it is null, taps on rows are ignored.
     */
    private OnItemClicked onItemClicked;

    public void setOnItemClicked(OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    /**
     * notifyDataSetChanged redraws every row, not just the added range.
     */
    public void addAll(List<PromoLinksModel> items) {
        linksModels.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        linksModels.clear();
        notifyDataSetChanged();
    }

    public PromoLinksAdapter(Context context, List<PromoLinksModel> linksModels) {
        this.context = context;
        this.linksModels = linksModels;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PromoLinksAdapterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.promo_links_adapter_item, parent, false);
        return new MyView(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyView holder, final int position) {
        // Each row shows only the model's Arabic title.
        holder.binding.title.setText(linksModels.get(position).getArabic());
    }

    @Override
    public int getItemCount() {
        return linksModels.size();
    }

    class MyView extends RecyclerView.ViewHolder {

        PromoLinksAdapterItemBinding binding;

        MyView(PromoLinksAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder and reads getAdapterPosition at tap time, so it
            // reports the row currently bound to this holder rather than the one present when the
            // holder was created.
            binding.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClicked != null) {
                        onItemClicked.itemClicked(linksModels.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

    /**
     * Receives the tapped model; the profile fragment uses it to open the link.
     */
    public interface OnItemClicked {
        void itemClicked(PromoLinksModel model);
    }
}
