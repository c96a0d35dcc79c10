/*
 * Binds request cards for a RecyclerView. Each bind builds the part names, the car text, the
 * status ring colour, the localized status and description, the request number and the date. The
 * request list is held by reference from the constructor, and addAll and clear change that list
 * and refresh every row. A card tap goes to itemClicked. A tap on the status area goes to
 * editVinClicked, and only when the status flag equals "missingVin".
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
import net.selvetia.android.b2b.databinding.RequestsListAdapterItemBinding;

public class RequestsListAdapter extends RecyclerView.Adapter<RequestsListAdapter.MyView> {

    /**
     * Receives card and status taps. While it is null, card taps are ignored.
     */
    private OnItemClicked onItemClicked;

    /**
     * itemClicked fires on a card tap. editVinClicked fires on a status tap, only for requests
     * whose status flag is "missingVin".
     */
    public interface OnItemClicked {
        void itemClicked(Request request);

        void editVinClicked(Request request);
    }

    public void setOnItemClicked(OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    /**
     * Appends to the list that was passed to the constructor, so the caller sees the added items
     * too. notifyDataSetChanged rebinds every visible row.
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
    /**
     * This is the caller's own list, held by reference. getItemCount and every bind read it
     * directly.
     */
    private List<Request> requests;

    public RequestsListAdapter(Context context, List<Request> requests) {
        this.context = context;
        this.requests = requests;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RequestsListAdapterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.requests_list_adapter_item, parent, false);
        return new MyView(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {

        ArrayList<String> partsNames = new ArrayList<>();
        // Part names come from the request's order when that order has a non-empty parts list;
        // otherwise they come from the request's own parts. An order with zero parts falls back to
        // the request's parts.
        if (requests.get(position).getOrderId() != null && requests.get(position).getOrderId().getPartsIds() != null && requests.get(position).getOrderId().getPartsIds().size() > 0)
            for (Part part : requests.get(position).getOrderId().getPartsIds())
                partsNames.add(part.getName());
        else
            for (Part part : requests.get(position).getPartsIds())
                partsNames.add(part.getName());


        // A new inner adapter is made on each bind because each request has its own names. The
        // layout manager is set only once, in the holder.
        holder.binding.partRecyclerview.setAdapter(new RequestsListPartsAdapter(partsNames));

        // The car text joins manufacturer, model and year with spaces, using Arabic or English
        // names. It is cleared when there is no car, so a recycled row does not keep the previous
        // request's text.
        if (requests.get(position).getCarId() != null) {
            String carInfo;
            if (LocalizationUtil.isArabic(context))
                carInfo = requests.get(position).getCarId().getManufactureId().getNameArabic() + " " + requests.get(position).getCarId().getModelId().getNameArabic() + " " +
                        requests.get(position).getCarId().getModelYear();
            else
                carInfo = requests.get(position).getCarId().getManufactureId().getNameEnglish() + " " + requests.get(position).getCarId().getModelId().getNameEnglish() + " " +
                        requests.get(position).getCarId().getModelYear();

            holder.binding.requestInfoLable.setText(carInfo);
        } else
            holder.binding.requestInfoLable.setText("");

        if (requests.get(position).getStatusId() != null) {
            // The status listener is set or removed on every bind because holders are reused.
            // Without the removal, a reused row would still open VIN editing. The listener reads
            // the request at the position it was bound with.
            if (requests.get(position).getStatusId().getFlag().equals("missingVin"))
                holder.binding.statusLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClicked.editVinClicked(requests.get(position));
                    }
                });
            else
                holder.binding.statusLayout.setOnClickListener(null);
        } else
            holder.binding.statusLayout.setOnClickListener(null);

        // mutate() gives this row its own copy of the drawable's state, so changing the stroke
        // here does not recolour the same drawable shown in other rows.
        GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.ic_status);
        if (gradientDrawable != null)
            gradientDrawable = (GradientDrawable) gradientDrawable.mutate();
        // Draws an 8-pixel stroke in the status colour, which Color.parseColor reads from a string
        // such as "#RRGGBB". When the colour string is empty, the drawable keeps its own stroke.
        if (requests.get(position).getStatusId() != null && gradientDrawable != null)
            if (requests.get(position).getStatusId().getColor().length() > 0
            )
                gradientDrawable.setStroke(8, Color.parseColor(requests.get(position).getStatusId().getColor()));

        holder.binding.statusIcon.setImageDrawable(gradientDrawable);


        // Status and description are shown in Arabic or English. Both are cleared when the request
        // has no status.
        if (requests.get(position).getStatusId() != null) {
            if (LocalizationUtil.isArabic(context)) {
                holder.binding.statusTextView.setText(requests.get(position).getStatusId().getStatus().getAr());
                holder.binding.flagTextView.setText(requests.get(position).getStatusId().getDescription().getAr());
            }
            else {
                holder.binding.statusTextView.setText(requests.get(position).getStatusId().getStatus().getEn());
                holder.binding.flagTextView.setText(requests.get(position).getStatusId().getDescription().getEn());
            }
        } else {
            holder.binding.statusTextView.setText("");
            holder.binding.flagTextView.setText("");
        }

        // The request number is shown as is, with no label prefix.
        holder.binding.requestNumber.setText(requests.get(position).getCustomId());
        // A date that fails to parse is logged, and the date text is cleared on this bind.
        try {
            String date = Globals.createdAtDate(requests.get(position).getCreatedAt());
            holder.binding.requestDate.setText(date);
        } catch (ParseException e) {
            e.printStackTrace();
            holder.binding.requestDate.setText("");
        }
    }


    @Override
    public int getItemCount() {
        return requests.size();
    }


    /**
     * The holder sets its horizontal layout manager and card listener once, when it is created. On
     * a tap it looks up the current adapter position, so rows that moved since binding still give
     * the right request. A tap at NO_POSITION is ignored.
     */
    class MyView extends RecyclerView.ViewHolder {
        RequestsListAdapterItemBinding binding;

        MyView(RequestsListAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.partRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            this.binding.requestCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClicked != null)
                        if (getAdapterPosition() != RecyclerView.NO_POSITION)
                            onItemClicked.itemClicked(requests.get(getAdapterPosition()));
                }
            });
        }
    }
}
