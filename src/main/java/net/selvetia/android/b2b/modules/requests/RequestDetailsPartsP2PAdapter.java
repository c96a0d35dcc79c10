/*
 * Lists the parts of a peer-to-peer request, each with its own nested list of quoted parts, and
 * lets the user change a part's quantity. A tap inside a nested quote list is forwarded through
 * OnItemClickListener, together with the parent part's chosen quantity, to whoever registered the
 * listener. The plus and minus buttons change selectedQuantity on the shared Part objects
 * directly, while updatePart and setParts replace entries and redraw the whole list.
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

import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.databinding.RequestDetailsPartsP2pAdapterItemBinding;

@SuppressLint("NotifyDataSetChanged")
public class RequestDetailsPartsP2PAdapter extends RecyclerView.Adapter<RequestDetailsPartsP2PAdapter.MyView> {

    private Context context;
    private List<Part> parts;
    /**
     * Overwritten on every bind that has quotes, so after binding it refers only to the most
     * recently created nested adapter.
     */
    private RequestDetailsQuotasP2PAdapter requestDetailsQuotasP2PAdapter;
    /**
     * When this is null, taps are ignored, and the plus and minus handlers also do nothing.
     */
    private RequestDetailsPartsP2PAdapter.OnItemClickListener onItemClickListener;

    public RequestDetailsPartsP2PAdapter(Context context, List<Part> parts) {
        this.context = context;
        this.parts = parts;
    }

    public interface OnItemClickListener {
        /**
         * quantity is the parent part's chosen quantity; part is the tapped quoted part.
         */
        void addToCartClicked(int quantity, Part part);

        /**
         * position is the quoted part's position inside its nested list.
         */
        void addCommentClicked(int position, Part part);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setParts(List<Part> parts) {
        this.parts = parts;
        notifyDataSetChanged();
    }

    class MyView extends RecyclerView.ViewHolder {
        RequestDetailsPartsP2pAdapterItemBinding binding;

        MyView(RequestDetailsPartsP2pAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each row gets its own layout manager, because one manager cannot be shared between
            // several RecyclerViews.
            binding.quotaPartsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RequestDetailsPartsP2pAdapterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.request_details_parts_p2p_adapter_item, parent, false);
        return new MyView(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        View.OnClickListener increaseClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The first press starts from the requested quantity plus one, so a part
                    // asking for 3 goes to 4. Later presses add one to the current value.
                    if (parts.get(position).getSelectedQuantity() == 0) {
                        parts.get(position).setSelectedQuantity(parts.get(position).getQuantity() + 1);
                    } else {
                        parts.get(position).setSelectedQuantity(parts.get(position).getSelectedQuantity() + 1);
                    }

                    holder.binding.quantityTextView.setText(String.valueOf(parts.get(position).getSelectedQuantity()));

                }
            }
        };

        View.OnClickListener decreaseClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Decreasing stops at 1. At 0 or 1, the value stays the same and is only shown
                    // again.
                    if (parts.get(position).getSelectedQuantity() > 1) {
                        parts.get(position).setSelectedQuantity(parts.get(position).getSelectedQuantity() - 1);
                    }
                    holder.binding.quantityTextView.setText(String.valueOf(parts.get(position).getSelectedQuantity()));

                }
            }
        };

        holder.binding.plusButton.setOnClickListener(increaseClick);
        holder.binding.minusButton.setOnClickListener(decreaseClick);

        holder.binding.partTextView.setText(String.valueOf(parts.get(position).getName()));

        if (parts.get(position).getQuotaPartsIds().size() == 0) {
            holder.binding.emptyStateLayout.setVisibility(View.VISIBLE);
            // Clearing the adapter stops a recycled row from showing another part's quotes.
            holder.binding.quotaPartsRecyclerView.setAdapter(null);
        } else {
            holder.binding.emptyStateLayout.setVisibility(View.GONE);

            requestDetailsQuotasP2PAdapter = new RequestDetailsQuotasP2PAdapter(context, parts.get(position).getQuotaPartsIds());
            holder.binding.quotaPartsRecyclerView.setAdapter(requestDetailsQuotasP2PAdapter);

            requestDetailsQuotasP2PAdapter.setOnItemClickListener(new RequestDetailsQuotasP2PAdapter.OnItemClickListener() {
                @Override
                public void addToCartClicked(int quotaPosition, Part part) {
                    if (onItemClickListener != null) {
                        // The parent's selectedQuantity is passed instead of the quote's own
                        // position, so the receiver knows how many of the part were chosen.
                        onItemClickListener.addToCartClicked(parts.get(position).getSelectedQuantity(), part);
                    }
                }

                @Override
                public void addCommentClicked(int position, Part part) {
                    if (onItemClickListener != null) {
                        onItemClickListener.addCommentClicked(position, part);
                    }
                }
            });
        }

        // Binding shows the requested quantity; the plus and minus handlers later replace this
        // text with selectedQuantity.
        holder.binding.quantityTextView.setText(String.valueOf(parts.get(position).getQuantity()));
        // A selected part gets grey styling and has its plus and minus listeners removed, so its
        // quantity cannot change until it is deselected.
        if (parts.get(position).isSelected()) {
            holder.binding.quantityLayout.setBackground(context.getResources().getDrawable(R.drawable.border_button_gray));
            holder.binding.plusImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.plus_gray_icon_b2b));
            holder.binding.minusImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.minus_gray_icon_b2b));
            holder.binding.quantityTextView.setTextColor(context.getResources().getColor(R.color.textColorLight));
            holder.binding.plusButton.setOnClickListener(null);
            holder.binding.minusButton.setOnClickListener(null);

        } else {
            holder.binding.quantityLayout.setBackground(context.getResources().getDrawable(R.drawable.boarder_black_button));
            holder.binding.plusImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.plus_black_icon));
            holder.binding.minusImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.minus_black_icon));
            holder.binding.quantityTextView.setTextColor(context.getResources().getColor(R.color.textColorDark));
            // The listeners are attached again here because a recycled holder may have had them
            // cleared while it showed a selected part.
            holder.binding.plusButton.setOnClickListener(increaseClick);
            holder.binding.minusButton.setOnClickListener(decreaseClick);
        }

    }

    /**
     * Replaces every entry whose id matches and redraws the whole list for each match. If no entry
     * matches, nothing changes.
     */
    public void updatePart(Part part) {
        for (int i = 0; i < parts.size(); i++) {
            if (parts.get(i).get_id().equals(part.get_id())) {
                parts.set(i, part);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

}
