/*
 * Binds Notification items to list rows and forwards row taps through OnItemClickListener. Each
 * bind picks the Arabic or English text from LocalizationUtil.isArabic and formats the creation
 * time with Globals.createdAtDateWithHours. It also builds a status ring from a mutated copy of
 * ic_status, with an active stroke and dark text for adapter position 0 and an inactive stroke
 * with light text for every other row. The adapter keeps the list passed to its constructor and
 * changes it in place through clear and addAll.
 */
package net.selvetia.android.b2b.modules.notifications;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.data.model.Notification;
import net.selvetia.android.b2b.databinding.NotificationsAdapterItemBinding;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder> {
    private Context context;
    private List<Notification> notifications;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public NotificationsAdapter(Context context, List<Notification> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    /**
     * Package-private, so only code in this package can empty the list; it redraws everything
     * afterwards.
     */
    void clear() {
        this.notifications.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<Notification> list) {
        this.notifications.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NotificationsAdapterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.notifications_adapter_item, parent, false);
        return new NotificationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationsAdapter.NotificationViewHolder holder, int position) {
        // set notification text
        if (LocalizationUtil.isArabic(context)) {
            holder.binding.notificationText.setText(notifications.get(position).getNotificationText().getTextAr());
        } else {
            holder.binding.notificationText.setText(notifications.get(position).getNotificationText().getTextEn());
        }
        // set createdAt date with hours
        try {
            // If the date cannot be parsed, the exception is only printed and the time view keeps
            // its previous text, which on a recycled holder is the earlier row's time.
            String dateWithHours = Globals.createdAtDateWithHours(notifications.get(position).getCreatedAt());
            holder.binding.notificationTime.setText(dateWithHours);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // mutate so each item gets its own stroke colour instead of sharing the drawable state
        GradientDrawable shape = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.ic_status).mutate();
        // Both branches set stroke and text color, so a recycled holder never keeps the other
        // style; the stroke width of 8 is in pixels.
        if (position == 0) {
            shape.setStroke(8, ContextCompat.getColor(context, R.color.notification_active));
            holder.binding.notificationText.setTextColor(ContextCompat.getColor(context, R.color.text_field));
        } else {
            shape.setStroke(8, ContextCompat.getColor(context, R.color.notification_inactive));
            holder.binding.notificationText.setTextColor(ContextCompat.getColor(context, R.color.textColorLight));
        }
        // Each row gets its own mutated drawable, so changing one row's stroke leaves the others
        // as they are.
        holder.binding.statusImage.setImageDrawable(shape);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    class NotificationViewHolder extends RecyclerView.ViewHolder {

        NotificationsAdapterItemBinding binding;

        NotificationViewHolder(NotificationsAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The whole row is clickable, and the notification is looked up by the holder's
            // adapter position at tap time.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.itemClicked(notifications.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * The callback receives the tapped Notification object.
     */
    public interface OnItemClickListener {
        void itemClicked(Notification notification);
    }
}
