/*
 * Fills a RecyclerView list with one tracking row per part: quantity and name, three status icons
 * for the delivery stage, and an estimated delivery time. onCreateViewHolder inflates the
 * data-bound row layout and wraps it in a PartsViewHolder, then onBindViewHolder fills that row
 * from the part at its position. Each bind starts a worker thread that reads the user's business
 * city id from the local database into the shared cityId field. It waits for that thread, then
 * compares the id with the part's branch city to choose between the city and domestic delivery
 * periods.
 */
package net.selvetia.android.b2b.modules.requests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.City;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.databinding.TrackingP2pAdapterItemBinding;

public class TrackingP2PAdapter extends RecyclerView.Adapter<TrackingP2PAdapter.PartsViewHolder> {

    /**
     * Backing list, kept as passed to the constructor; its size is the row count and adapter
     * positions index it directly.
     */
    private ArrayList<Part> parts;
    private Context context;
    /**
     * Shared by every row and overwritten on each bind, so it holds only the result of the latest
     * lookup.
     */
    String cityId="";

    public TrackingP2PAdapter(Context context, ArrayList<Part> parts) {
        this.parts = parts;
        this.context = context;
    }

    @NonNull
    @Override
    public PartsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The final false leaves the view unattached, because RecyclerView adds the row view to
        // the parent itself.
        TrackingP2pAdapterItemBinding trackingP2pAdapterItemBinding = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.tracking_p2p_adapter_item,
                        parent, false);
        return new TrackingP2PAdapter.PartsViewHolder(trackingP2pAdapterItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PartsViewHolder holder, int position) {
        // Status icons are cumulative: delivered lights all three stages, shipped lights shipping
        // and fulfilling, and any other part lights only fulfilling. Stages not reached are cleared,
        // since a recycled row may still show another part's icons.
        if (parts.get(position).isDelivered()) {
            holder.binding.deliveringImage.setImageDrawable(context.getResources().getDrawable(R.drawable.status_green_p2p));
            holder.binding.shippingImage.setImageDrawable(context.getResources().getDrawable(R.drawable.status_green_p2p));
            holder.binding.fulfillingImage.setImageDrawable(context.getResources().getDrawable(R.drawable.status_green_p2p));
        } else if (parts.get(position).isShipped()) {
            holder.binding.deliveringImage.setImageDrawable(null);
            holder.binding.shippingImage.setImageDrawable(context.getResources().getDrawable(R.drawable.status_green_p2p));
            holder.binding.fulfillingImage.setImageDrawable(context.getResources().getDrawable(R.drawable.status_green_p2p));
        } else {
            holder.binding.deliveringImage.setImageDrawable(null);
            holder.binding.shippingImage.setImageDrawable(null);
            holder.binding.fulfillingImage.setImageDrawable(context.getResources().getDrawable(R.drawable.status_green_p2p));
        }
        // Builds the title as quantity, a space, then name: quantity 3 and name "Filter" give "3
        // Filter". Calling setText first replaces a recycled row's old text, so the appends don't
        // pile onto it.
        holder.binding.partName.setText(String.valueOf(parts.get(position).getSelectedQuantity()));
        holder.binding.partName.append(" ");
        holder.binding.partName.append(parts.get(position).getName());
        // The chain assumes the branch, its address and its city are all present; a null at any
        // step throws here while the row is being bound.
        City partCity = parts.get(position).getBranchId().getAddress().getCityId();
        // Runs the database lookup off the main thread and waits for it, so the user's business
        // city id is in the cityId field before this row reads it.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                cityId = DatabaseClient.getInstance(context).getAppDatabase().getUserDAO()
                        .getUserById(0).getBusinessProfileId().getAddressId().getCityId().get_id();
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and carries on binding, so cityId may still hold the
            // previous row's lookup.
            Thread.currentThread().interrupt();
        }
        // Picks the city delivery period when the part's branch city matches the user's city id,
        // otherwise the domestic period.
        if (partCity.get_id().equals(cityId)) {
            // Periods 1 and 2 use their own strings; any other value, including 0 or a negative,
            // prints the number before the plural string, so 5 gives will_deliver + " 5 " +
            // working_days.
            if (partCity.getCityDeliveryPreiod() == 1) {
                holder.binding.preprationTime.setText(context.getResources().getString(R.string.will_deliver) + " " + context.getResources().getString(R.string.one_working_day));
            } else if (partCity.getCityDeliveryPreiod() == 2) {
                holder.binding.preprationTime.setText(context.getResources().getString(R.string.will_deliver) + " " + context.getResources().getString(R.string.two_working_day));
            } else {
                holder.binding.preprationTime.setText(context.getResources().getString(R.string.will_deliver) + " " + partCity.getCityDeliveryPreiod() + " " + context.getResources().getString(R.string.working_days));
            }
        } else {
            // Same three-way choice as the city branch, but using the domestic period.
            if (partCity.getDomesticDeliveryPreiod() == 1) {
                holder.binding.preprationTime.setText(context.getResources().getString(R.string.will_deliver) + " " + context.getResources().getString(R.string.one_working_day));
            } else if (partCity.getDomesticDeliveryPreiod() == 2) {
                holder.binding.preprationTime.setText(context.getResources().getString(R.string.will_deliver) + " " + context.getResources().getString(R.string.two_working_day));
            } else {
                holder.binding.preprationTime.setText(context.getResources().getString(R.string.will_deliver) + " " + partCity.getDomesticDeliveryPreiod() + " " + context.getResources().getString(R.string.working_days));
            }
        }

    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows, and onBindViewHolder is then never called.
        return parts.size();
    }

    /**
     * Holds the row's binding so bind code reaches its views through it instead of looking each
     * one up.
     */
    class PartsViewHolder extends RecyclerView.ViewHolder {
        TrackingP2pAdapterItemBinding binding;

        public PartsViewHolder(@NonNull TrackingP2pAdapterItemBinding trackingP2pAdapterItemBinding) {
            super(trackingP2pAdapterItemBinding.getRoot());
            this.binding = trackingP2pAdapterItemBinding;
        }
    }
}
