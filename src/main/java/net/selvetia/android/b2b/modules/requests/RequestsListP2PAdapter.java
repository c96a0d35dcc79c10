/*
 * Binds request cards for the P2P list, in the same way as RequestsListAdapter but with a
 * different layout. Part names come only from the request, and the car text is the model and year.
 * The status shows as a pill with a coloured stroke and a faint fill, next to a solid colour bar.
 * The number gets a localized label. The list is the caller's own, changed by addAll and clear,
 * and only card taps are reported.
 */
package net.selvetia.android.b2b.modules.requests;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.databinding.RequestsListP2pAdapterItemBinding;

public class RequestsListP2PAdapter extends RecyclerView.Adapter<RequestsListP2PAdapter.MyView> {

    /**
     * Receives card taps. While it is null, taps are ignored.
     */
    private OnItemClicked onItemClicked;

    public interface OnItemClicked {
        void itemClicked(Request request);
    }

    public void setOnItemClicked(OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    /**
     * Appends to the caller's list and rebinds every visible row.
     */
    public void addAll(List<Request> newData) {
        requests.addAll(newData);
        notifyDataSetChanged();
    }

    public void clear() {
        requests.clear();
        notifyDataSetChanged();
    }


    private Context context;
    private List<Request> requests;

    public RequestsListP2PAdapter(Context context, List<Request> requests) {
        this.context = context;
        this.requests = requests;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RequestsListP2pAdapterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.requests_list_p2p_adapter_item, parent, false);
        return new MyView(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {

        ArrayList<String> partsNames = new ArrayList<>();
        // Names are always taken from the request's own parts; there is no order fallback in this
        // adapter.
        for (Part part : requests.get(position).getPartsIds())
            partsNames.add(part.getName());

        holder.binding.partRecyclerview.setAdapter(new RequestsListPartsAdapter(partsNames));

        // The car text is the localized model name and the year, such as "M1 2019". It is cleared
        // when there is no car.
        if (requests.get(position).getCarId() != null) {
            String carInfo;
            if (LocalizationUtil.isArabic(context))
                carInfo = requests.get(position).getCarId().getModelId().getNameArabic() + " " + requests.get(position).getCarId().getModelYear();
            else
                carInfo = requests.get(position).getCarId().getModelId().getNameEnglish() + " " + requests.get(position).getCarId().getModelYear();

            holder.binding.carTextView.setText(carInfo);
        } else {
            holder.binding.carTextView.setText("");
        }

        // mutate() keeps this row's stroke and fill from changing the drawable shared with other
        // rows.
        GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.p2p_status);
        if (gradientDrawable != null)
            gradientDrawable = (GradientDrawable) gradientDrawable.mutate();
        if (requests.get(position).getStatusId() != null && gradientDrawable != null) {
            // Draws a 4-pixel stroke in the status colour and a fill of the same colour at alpha
            // 15 out of 255, about 6 percent opacity. For example, "#FF0000" gives the fill
            // 0x0FFF0000.
            if (requests.get(position).getStatusId().getColor().length() > 0) {
                gradientDrawable.setStroke(4, Color.parseColor(requests.get(position).getStatusId().getColor()));

                gradientDrawable.setColor(ColorUtils.setAlphaComponent(Color.parseColor(requests.get(position).getStatusId().getColor()), 15));
            }

            // The pill is applied whenever the request has a status, even with an empty colour
            // string. In that case it shows the drawable's own stroke and fill.
            holder.binding.statusTextView.setBackground(gradientDrawable);

        }

        // The bar's background is set only when there is a status with a non-empty colour string.
        if (requests.get(position).getStatusId() != null && requests.get(position).getStatusId().getColor().length() > 0)
            holder.binding.statusView.setBackgroundColor(Color.parseColor(requests.get(position).getStatusId().getColor()));


        // The status and description texts are written only when a status is present.
        if (requests.get(position).getStatusId() != null) {
            if (LocalizationUtil.isArabic(context)) {
                holder.binding.statusTextView.setText(requests.get(position).getStatusId().getStatus().getAr());
                holder.binding.flagTextView.setText(requests.get(position).getStatusId().getDescription().getAr());
            } else {
                holder.binding.statusTextView.setText(requests.get(position).getStatusId().getStatus().getEn());
                holder.binding.flagTextView.setText(requests.get(position).getStatusId().getDescription().getEn());
            }
        }

        // The number is prefixed with the localized order label and a space.
        holder.binding.requestNumberTextView.setText(context.getResources().getString(R.string.order_no) + " " + requests.get(position).getCustomId());
        // A date that fails to parse is logged and the date text is cleared.
        try {
            String date = Globals.createdAtDate(requests.get(position).getCreatedAt());
            holder.binding.dateTextView.setText(date);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.binding.dateTextView.setText("");
        }
    }


    @Override
    public int getItemCount() {
        return requests.size();
    }


    class MyView extends RecyclerView.ViewHolder {
        RequestsListP2pAdapterItemBinding binding;

        /**
         * Sets the horizontal layout manager and card listener once. A tap reads the current
         * adapter position and ignores NO_POSITION.
         */
        MyView(RequestsListP2pAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.partRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            this.binding.requestCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = getAdapterPosition();
                    if (onItemClicked != null && adapterPosition != RecyclerView.NO_POSITION)
                        onItemClicked.itemClicked(requests.get(adapterPosition));
                }
            });
        }
    }
}
