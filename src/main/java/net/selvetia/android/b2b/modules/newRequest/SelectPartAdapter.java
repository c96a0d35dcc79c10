/*
 * RecyclerView adapter that shows each CorePart's Arabic name in a row and reports a tapped row
 * through an OnItemClicked callback. It keeps the list passed to its constructor and changes it in
 * place; addAll, add and clear each call notifyDataSetChanged for a full redraw.
 */
package net.selvetia.android.b2b.modules.newRequest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.data.model.CorePart;
import net.selvetia.android.b2b.databinding.SelectPartAdapterItemBinding;

public class SelectPartAdapter extends RecyclerView.Adapter<SelectPartAdapter.SelectPartViewHolder> {

    /**
     * This is the caller's list instance, so changes made through addAll, add or clear are also
     * seen by anyone else holding it.
     */
    private List<CorePart> parts;
    private Context context;
    private OnItemClicked onItemClicked;

    public void setOnItemClicked(OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    public SelectPartAdapter(Context context, List<CorePart> parts) {
        this.parts = parts;
        this.context = context;
    }

    public void addAll(List<CorePart> list) {
        parts.addAll(list);
        notifyDataSetChanged();
    }

    public void add(CorePart part) {
        parts.add(part);
        notifyDataSetChanged();
    }

    public void clear() {
        parts.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectPartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SelectPartAdapterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.select_part_adapter_item, parent, false);
        return new SelectPartViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectPartAdapter.SelectPartViewHolder holder, int position) {
        // The Arabic name is shown whatever the device language.
        holder.binding.partName.setText(parts.get(position).getNameArabic());
    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

    class SelectPartViewHolder extends RecyclerView.ViewHolder {

        SelectPartAdapterItemBinding binding;

        SelectPartViewHolder(SelectPartAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder and reads the position when the tap
            // happens, so it follows rows after recycling; NO_POSITION, for example while a
            // removed row is still animating, is ignored.
            binding.partItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (onItemClicked != null && position != RecyclerView.NO_POSITION)
                        onItemClicked.itemClicked(parts.get(position));
                }
            });
        }

    }

    /**
     * The callback receives the CorePart at the tapped position.
     */
    public interface OnItemClicked {
        void itemClicked(CorePart corePart);
    }

}
