/*
 * Renders orders as cards. Each card shows a horizontal list of part names, a car label, a status
 * icon stroked in the status colour, the localized status and description, the request number and
 * the creation date. The adapter keeps the list given to its constructor and replaces its contents
 * in place through addAll or clear, each followed by notifyDataSetChanged. A card tap passes the
 * order at the holder's current position to the OnItemClicked listener, if one is set.
 */
package net.selvetia.android.b2b.modules.orders;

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
import net.selvetia.android.b2b.data.model.Order;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.databinding.RequestsListAdapterItemBinding;
import net.selvetia.android.b2b.modules.requests.RequestsListPartsAdapter;

public class OrdersListAdapter extends RecyclerView.Adapter<OrdersListAdapter.MyView> {

    private Context context;
    private List<Order> orders;
    /**
     * May stay null, in which case card taps do nothing.
     */
    private OnItemClicked onItemClicked;

    public void setOnItemClicked(OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    /**
     * Replaces the contents rather than appending, and it changes the list passed to the
     * constructor, so that list must be modifiable.
     */
    public void addAll(List<Order> orders) {
        this.orders.clear();
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    public void clear() {
        this.orders.clear();
        notifyDataSetChanged();
    }


    /**
     * Context is used for the locale checks, the status drawable and each card's nested layout
     * manager.
     */
    public OrdersListAdapter(Context context, List<Order> orders) {
        this.context = context;
        this.orders = orders;
    }


    @NonNull
    @Override
    public OrdersListAdapter.MyView onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        RequestsListAdapterItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.requests_list_adapter_item, parent, false);
        return new OrdersListAdapter.MyView(itemBinding);

    }


    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {


        //////Parts recyclerview
        ArrayList<String> parts = new ArrayList<>();
        // Only part names are passed on. A new RequestsListPartsAdapter is created on every bind,
        // so the nested list always matches the current order.
        for (Part part : orders.get(position).getPartsIds()) {
            parts.add(part.getName());
        }
        RequestsListPartsAdapter adapter = new RequestsListPartsAdapter(parts);
        holder.binding.partRecyclerview.setAdapter(adapter);

        // The label is manufacturer, model and year, using Arabic or English names by locale. It
        // is cleared when the order has no car.
        if (orders.get(position).getCarId() != null) {
            // The label is manufacturer, model and year joined by single spaces, for example
            // "Maker Model 2019", using the Arabic or the English names.
            if (LocalizationUtil.isArabic(context)) {
                holder.binding.requestInfoLable.setText(orders.get(position).getCarId().getManufactureId().getNameArabic() + " " + orders.get(position).getCarId().getModelId().getNameArabic() + " "
                        + orders.get(position).getCarId().getModelYear());
            } else {
                holder.binding.requestInfoLable.setText(orders.get(position).getCarId().getManufactureId().getNameEnglish() + " " + orders.get(position).getCarId().getModelId().getNameEnglish() + " "
                        + orders.get(position).getCarId().getModelYear());

            }
        } else {
            holder.binding.requestInfoLable.setText("");
        }
        // mutate gives this row its own drawable state, so setting the stroke does not change the
        // same icon on other rows that share the resource.
        GradientDrawable shape = (GradientDrawable) ContextCompat.getDrawable(this.context, R.drawable.ic_status);
        if (orders.get(position).getStatusId() != null && shape != null) {
            shape.mutate();
            // An empty colour string skips the stroke. Otherwise Color.parseColor expects a form
            // such as "#FF8800" and draws an 8-pixel stroke in it.
            if (orders.get(position).getStatusId().getColor().length() > 0)
                shape.setStroke(8, Color.parseColor(orders.get(position).getStatusId().getColor()));
            holder.binding.statusIcon.setImageDrawable(shape);
        }
        // With no status, the texts and the icon are cleared so a recycled card does not keep the
        // previous order's status.
        if (orders.get(position).getStatusId() != null) {

            if (LocalizationUtil.isArabic(context)) {
                holder.binding.statusTextView.setText(orders.get(position).getStatusId().getStatus().getAr());
                holder.binding.flagTextView.setText(orders.get(position).getStatusId().getDescription().getAr());

            } else {
                holder.binding.statusTextView.setText(orders.get(position).getStatusId().getStatus().getEn());
                holder.binding.flagTextView.setText(orders.get(position).getStatusId().getDescription().getEn());

            }
        } else {
            holder.binding.statusTextView.setText("");
            holder.binding.flagTextView.setText("");
            holder.binding.statusIcon.setImageDrawable(null);
        }
        holder.binding.requestNumber.setText(orders.get(position).getRequestId().getCustomId());
        // If Globals.createdAtDate throws ParseException, only the stack trace is printed and the
        // date text is not set on this bind.
        try {
            String date = Globals.createdAtDate(orders.get(position).getCreatedAt());
            holder.binding.requestDate.setText(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * An inner class, so the click listener can reach the adapter's orders list and listener.
     */
    class MyView extends RecyclerView.ViewHolder {

        RequestsListAdapterItemBinding binding;


        MyView(RequestsListAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each holder gets its horizontal layout manager once, when it is created, while the
            // nested adapter is replaced on every bind.
            binding.partRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            this.binding.requestCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClicked != null) {
                        // The position is read at click time, so the order matches the list as it
                        // is then, not as it was when the card was bound.
                        onItemClicked.itemClicked(orders.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

    public interface OnItemClicked {
        void itemClicked(Order order);
    }


}
