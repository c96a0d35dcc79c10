/*
 * Renders a list of part quotes, one row per Part, showing its price with currency, a coloured
 * condition label, a delivery estimate and an add-to-cart toggle. Binding a row reads the stored
 * user's city from the local database on a worker thread and waits for it, keeping the result in
 * the shared field cityId. The part's branch city is compared with that city to pick the city or
 * the domestic delivery period. Button taps go to the registered OnItemClickListener with the row
 * position and Part. The cart tap also flips the part's selected flag and restyles the button in
 * place, while setParts and updatePart swap data and redraw every row.
 */
package net.selvetia.android.b2b.modules.requests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.City;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.databinding.RequestDetailsQuotasP2pAdapterItemBinding;

/**
 * Rows are driven by the parts list, and its Part objects are edited in place when the cart button
 * toggles their selected flag.
 */
public class RequestDetailsQuotasP2PAdapter extends RecyclerView.Adapter<RequestDetailsQuotasP2PAdapter.MyView> {

    private Context context;
    private List<Part> parts;
    private int selectedQuantity;
    /**
     * Shared by every bind: each onBindViewHolder overwrites it from the worker thread before
     * comparing, so it only ever holds the latest lookup.
     */
    private String cityId;
    /**
     * Stays null until setOnItemClickListener is called, and both click handlers skip the callback
     * while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public RequestDetailsQuotasP2PAdapter(Context context, List<Part> parts) {
        this.context = context;
        // The caller's list reference is kept as is, so later changes to that list show up here
        // after a notify call.
        this.parts = parts;
        this.selectedQuantity = selectedQuantity;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Both callbacks receive the position captured when the row was last bound and the Part at
     * that position.
     */
    public interface OnItemClickListener {
        void addToCartClicked(int position, Part part);
        void addCommentClicked(int position, Part part);
    }

    /**
     * Replaces the list reference and redraws all rows with notifyDataSetChanged, with no diffing.
     */
    public void setParts(List<Part> parts) {
        this.parts = parts;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView attaches the returned row view itself.
        RequestDetailsQuotasP2pAdapterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.request_details_quotas_p2p_adapter_item, parent, false);
        return new MyView(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {

        // The separator is hidden only under the last row. For example, with 3 parts position 2
        // gives 2 + 1 == 3, so it is hidden there.
        if (position + 1 == parts.size()) {
            holder.binding.separator.setVisibility(View.GONE);
        } else {
            holder.binding.separator.setVisibility(View.VISIBLE);
        }

        // The price text is built as unit price, a space, then the currency string, for example
        // 150 becomes "150 " followed by the currency.
        holder.binding.priceTextView.setText(String.valueOf(parts.get(position).getUnitPrice()));
        holder.binding.priceTextView.append(" ");
        holder.binding.priceTextView.append(context.getResources().getString(R.string.currncy));

        // Matching is exact and case-sensitive. "original" and "genuine" share the original label,
        // and any other value, including one not listed, falls to the orange renewed label.
        // getMake must not return null, since equals is called on it.
        if (parts.get(position).getMake().equals("used")) {
            holder.binding.typeTextView.setTextColor(context.getResources().getColor(R.color.orangeColor));
            holder.binding.typeTextView.setText(context.getResources().getString(R.string.used));
        } else if (parts.get(position).getMake().equals("original") || parts.get(position).getMake().equals("genuine")) {
            holder.binding.typeTextView.setTextColor(context.getResources().getColor(R.color.blueColor));
            holder.binding.typeTextView.setText(context.getResources().getString(R.string.original));
        } else if (parts.get(position).getMake().equals("replacement")) {
            holder.binding.typeTextView.setTextColor(context.getResources().getColor(R.color.blueColor));
            holder.binding.typeTextView.setText(context.getResources().getString(R.string.replacement));
        } else {
            holder.binding.typeTextView.setTextColor(context.getResources().getColor(R.color.orangeColor));
            holder.binding.typeTextView.setText(context.getResources().getString(R.string.renewed));
        }

        // Every step of this chain (branch, address, city) must be non-null for the row to bind.
        City city = parts.get(position).getBranchId().getAddress().getCityId();

        //Check the city id of the user
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                cityId = DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().getUserById(0).getBusinessProfileId().getAddressId().getCityId().get_id();
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        // The same city uses the city delivery period, otherwise the domestic one is used. Periods
        // of 1 and 2 have their own strings, and any other number is written out, for example 5
        // gives will_deliver, "5", then working_days.
        if (city.get_id().equals(cityId)) {
            if (city.getCityDeliveryPreiod() == 1) {
                holder.binding.preprationTimeTextView.setText(context.getResources().getString(R.string.will_deliver) + " " + context.getResources().getString(R.string.one_working_day));
            } else if (city.getCityDeliveryPreiod() == 2) {
                holder.binding.preprationTimeTextView.setText(context.getResources().getString(R.string.will_deliver) + " " + context.getResources().getString(R.string.two_working_day));
            } else {
                holder.binding.preprationTimeTextView.setText(context.getResources().getString(R.string.will_deliver) + " " + city.getCityDeliveryPreiod() + " " + context.getResources().getString(R.string.working_days));
            }
        } else {
            if (city.getDomesticDeliveryPreiod() == 1) {
                holder.binding.preprationTimeTextView.setText(context.getResources().getString(R.string.will_deliver) + " " + context.getResources().getString(R.string.one_working_day));
            } else if (city.getDomesticDeliveryPreiod() == 2) {
                holder.binding.preprationTimeTextView.setText(context.getResources().getString(R.string.will_deliver) + " " + context.getResources().getString(R.string.two_working_day));
            } else {
                holder.binding.preprationTimeTextView.setText(context.getResources().getString(R.string.will_deliver) + " " + city.getDomesticDeliveryPreiod() + " " + context.getResources().getString(R.string.working_days));
            }
        }

        // Both branches set all four properties so a recycled holder never keeps the previous
        // row's button style.
        if (parts.get(position).isSelected()) {
            holder.binding.addToCartImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.remove_cart_icon));
            holder.binding.addToCartText.setText(context.getResources().getString(R.string.remove1));
            holder.binding.addToCartText.setTextColor(context.getResources().getColor(R.color.whiteColor));
            holder.binding.addToCartButton.setBackground(context.getResources().getDrawable(R.drawable.gray_button));
        } else {
            holder.binding.addToCartImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.add_cart_icon));
            holder.binding.addToCartText.setText(context.getResources().getString(R.string.add));
            holder.binding.addToCartText.setTextColor(context.getResources().getColor(R.color.whiteColor));
            holder.binding.addToCartButton.setBackground(context.getResources().getDrawable(R.drawable.b2b_gradient_orange));
        }


        // The listener is told first, while the part still has its pre-tap selected state. Then
        // the flag is flipped and the button is restyled directly, with no notify call. For
        // example, an unselected part reports addToCartClicked, then turns grey with the remove
        // text.
        holder.binding.addToCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.addToCartClicked(position, parts.get(position));
                }
                if (!parts.get(position).isSelected()) {
                    holder.binding.addToCartImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.remove_cart_icon));
                    holder.binding.addToCartText.setText(context.getResources().getString(R.string.remove1));
                    holder.binding.addToCartText.setTextColor(context.getResources().getColor(R.color.whiteColor));
                    holder.binding.addToCartButton.setBackground(context.getResources().getDrawable(R.drawable.gray_button));
                    parts.get(position).setSelected(true);
                } else {
                    holder.binding.addToCartImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.add_cart_icon));
                    holder.binding.addToCartText.setText(context.getResources().getString(R.string.add));
                    holder.binding.addToCartText.setTextColor(context.getResources().getColor(R.color.whiteColor));
                    holder.binding.addToCartButton.setBackground(context.getResources().getDrawable(R.drawable.b2b_gradient_orange));
                    parts.get(position).setSelected(false);
                }
            }
        });

        // Only forwards to the listener. The row's look does not change here.
        holder.binding.addCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.addCommentClicked(position, parts.get(position));
                }
            }
        });

    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public Part getPartAt(int position) {
        return parts.get(position);
    }

    /**
     * Matches by _id and replaces every matching entry, redrawing the whole list after each
     * replacement. A part with no match leaves the list unchanged.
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

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row views directly.
     */
    class MyView extends RecyclerView.ViewHolder {

        RequestDetailsQuotasP2pAdapterItemBinding binding;

        MyView(RequestDetailsQuotasP2pAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
