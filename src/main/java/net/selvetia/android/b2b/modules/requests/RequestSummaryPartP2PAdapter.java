/*
 * Binds each selected part to a P2P summary row. Each row gets an alternating background, a
 * separator except after the last row, prices, quantity and a delivery time text. To choose the
 * delivery time, it compares the city of the part's branch with the user's city from the local
 * database. That city is read on a worker thread, and the bind waits for the thread to finish. The
 * cityId field carries the read result from the worker thread to the binding code and keeps its
 * value between binds.
 */
package net.selvetia.android.b2b.modules.requests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.City;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.databinding.RequestSummaryPartP2pAdapterItemBinding;

public class RequestSummaryPartP2PAdapter extends RecyclerView.Adapter<RequestSummaryPartP2PAdapter.PartsViewHolder> {

    private ArrayList<Part> parts;
    private Context context;
    /**
     * Written by the worker thread in each onBindViewHolder and read after join.
     */
    String cityId = "";

    public RequestSummaryPartP2PAdapter(Context context, ArrayList<Part> parts) {
        this.parts = parts;
        this.context = context;
    }



    @NonNull
    @Override
    public PartsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RequestSummaryPartP2pAdapterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.request_summary_part_p2p_adapter_item, parent, false);
        return new PartsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PartsViewHolder holder, int position) {
        // Only the last position hides the separator. Every other row shows it explicitly, which
        // resets recycled rows.
        if (position + 1 == parts.size())
            holder.binding.separator.setVisibility(View.GONE);
        else
            holder.binding.separator.setVisibility(View.VISIBLE);

        // Rows where Globals.isOdd(position) is true get the gray background and the rest white;
        // both cases are set so recycled rows are reset.
        if (Globals.isOdd(position))
            holder.binding.root.setBackgroundColor(context.getResources().getColor(R.color.p2pGrayBackground));
        else
            holder.binding.root.setBackgroundColor(context.getResources().getColor(R.color.whiteColor));

        holder.binding.partTextView.setText(parts.get(position).getName());
        // The price line is unit price times selected quantity, and unitPrice shows one unit; for
        // example, 12 x 3 shows 36 and 12.
        holder.binding.priceTextView.setText(Globals.getFloatValue(parts.get(position).getUnitPrice() * parts.get(position).getSelectedQuantity()));
        holder.binding.priceTextView.append(" ");
        holder.binding.priceTextView.append(context.getResources().getString(R.string.currncy));

        holder.binding.unitPrice.setText(Globals.getFloatValue(parts.get(position).getUnitPrice()));
        holder.binding.unitPrice.append(" ");
        holder.binding.unitPrice.append(context.getResources().getString(R.string.currncy));

        holder.binding.quantityTimeTextView.setText(String.valueOf(parts.get(position).getSelectedQuantity()));

        // Each row needs its part's branch to have an address with a city, and this chain is
        // followed for every row.
        City city = parts.get(position).getBranchId().getAddress().getCityId();
        // the user's city is read from the local database off the main thread
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Loads the user stored under id 0 and follows its business profile and address to
                // the city id.
                cityId = DatabaseClient.getInstance(context).getAppDatabase()
                        .getUserDAO()
                        .getUserById(0)
                        .getBusinessProfileId()
                        .getAddressId().getCityId().get_id();
            }
        });
        // join() blocks this bind until the read finishes, so the comparison below sees the value
        // just written to cityId.
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // On interruption the flag is restored, and cityId keeps whatever the previous bind or
            // its initial value left there.
            Thread.currentThread().interrupt();
        }

        // A branch in the user's own city uses getCityDeliveryPreiod; any other city uses
        // getDomesticDeliveryPreiod. Periods 1 and 2 use dedicated strings, while other values
        // print the number, so 3 gives will_deliver, 3 and working_days separated by spaces.
        if (city.get_id().equals(cityId)) {
            if (city.getCityDeliveryPreiod() == 1)
                holder.binding.preprationTimeTextView.setText(context.getResources().getString(R.string.will_deliver) + " " + context.getResources().getString(R.string.one_working_day));
            else if (city.getCityDeliveryPreiod() == 2)
                holder.binding.preprationTimeTextView.setText(context.getResources().getString(R.string.will_deliver) + " " + context.getResources().getString(R.string.two_working_day));
            else
                holder.binding.preprationTimeTextView.setText(context.getResources().getString(R.string.will_deliver) + " " + city.getCityDeliveryPreiod() + " " + context.getResources().getString(R.string.working_days));
        } else {
            if (city.getDomesticDeliveryPreiod() == 1)
                holder.binding.preprationTimeTextView.setText(context.getResources().getString(R.string.will_deliver) + " " + context.getResources().getString(R.string.one_working_day));
            else if (city.getDomesticDeliveryPreiod() == 2)
                holder.binding.preprationTimeTextView.setText(context.getResources().getString(R.string.will_deliver) + " " + context.getResources().getString(R.string.two_working_day));
            else
                holder.binding.preprationTimeTextView.setText(context.getResources().getString(R.string.will_deliver) + " " + city.getDomesticDeliveryPreiod() + " " + context.getResources().getString(R.string.working_days));
        }
    }


    @Override
    public int getItemCount() {
        return parts.size();
    }

    class PartsViewHolder extends RecyclerView.ViewHolder {
        RequestSummaryPartP2pAdapterItemBinding binding;

        public PartsViewHolder(RequestSummaryPartP2pAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
