/*
 * Shows support requests from the zendesk.support SDK in a RecyclerView, one data-bound row per
 * request. Each row shows the date of the last public update, the last comment (or the description
 * when there is none), the first commenting agent's photo, and a status label with a matching
 * border. The adapter edits the caller's list in place through addAll and clear, then refreshes
 * every row. Row taps go to the optional OnItemClicked callback, which is read at click time, so
 * it can be set before or after rows exist.
 */
package net.selvetia.android.b2b.modules.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.databinding.ZendeskTicketAdapterItemBinding;

import zendesk.support.Request;

public class ZendeskTicketsAdapter extends RecyclerView.Adapter<ZendeskTicketsAdapter.TicketViewHolder> {

    private Context context;
    /**
     * Shared with the caller and changed in place by addAll and clear, so it must be a mutable
     * list.
     */
    private List<Request> tickets;
    private OnItemClicked onItemClicked;

    interface OnItemClicked {
        void itemClicked(Request request);
    }

    public ZendeskTicketsAdapter(Context context, List<Request> tickets) {
        this.context = context;
        this.tickets = tickets;
    }

    public void setOnItemClicked(OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    /**
     * Replaces the contents rather than appending: the list is emptied first, then filled from the
     * argument.
     */
    public void addAll(List<Request> tickets) {
        this.tickets.clear();
        this.tickets.addAll(tickets);
        notifyDataSetChanged();
    }

    public void clear() {
        this.tickets.clear();
        notifyDataSetChanged();
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        ZendeskTicketAdapterItemBinding requestBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.zendesk_ticket_adapter_item,
                parent,
                false);
        return new TicketViewHolder(requestBinding);
    }

    @Override
    public void onBindViewHolder(TicketViewHolder holder, int position) {

        // Gives year, short month name in the default locale, then two-digit day; a new formatter
        // is built on every bind.
        DateFormat dateFormat = new SimpleDateFormat("yyyy MMM dd");

        holder.binding.timestamp.setText(dateFormat.format(tickets.get(position).getPublicUpdatedAt()));

        // The last comment's body is shown only when that comment exists and its body is
        // non-empty; otherwise the ticket description is used.
        if (tickets.get(position).getLastComment() != null &&
                !tickets.get(position).getLastComment().getBody().isEmpty()) {
            holder.binding.description.setText(tickets.get(position).getLastComment().getBody());
        } else {
            holder.binding.description.setText(tickets.get(position).getDescription());
        }

        // Holders are recycled, so any earlier load and image is cleared first; without this, a
        // row whose ticket has no agent photo could keep another ticket's picture.
        Glide.with(context).clear(holder.binding.agentPhoto);
        if (tickets.get(position).getLastCommentingAgents() != null) {
            // Only the first agent in the list is used, and loading is skipped for an empty list,
            // a missing photo or an empty URL.
            if (tickets.get(position).getLastCommentingAgents().size() > 0 &&
                    tickets.get(position).getLastCommentingAgents().get(0).getPhoto() != null &&
                    !tickets.get(position).getLastCommentingAgents().get(0).getPhoto().getContentUrl().isEmpty()) {
                Glide.with(context)
                        .load(tickets.get(position).getLastCommentingAgents().get(0).getPhoto().getContentUrl())
                        .apply(RequestOptions.circleCropTransform())
                        .into(holder.binding.agentPhoto);
            }
        }

        // Defaults that a status matching none of the cases keeps: the new-ticket border and an
        // empty label.
        int borderDrawableId = R.drawable.border_ticket_new;
        String status = "";

        // New, Pending, Hold and Open share one label and keep the default border; Solved and
        // Closed each set their own border and label.
        switch (tickets.get(position).getStatus()) {
            case New:
                status = "جاري المعالجة";
                break;
            case Pending:
                status = "جاري المعالجة";
                break;
            case Hold:
                status = "جاري المعالجة";
                break;
            case Open:
                status = "جاري المعالجة";
                break;
            case Solved:
                borderDrawableId = R.drawable.border_ticket_solved;
                status = "تمت المعالجة";
                break;
            case Closed:
                borderDrawableId = R.drawable.border_ticket_closed;
                status = "مغلقة";
                break;
        }

        holder.binding.status.setText(status);
        holder.binding.statusLayout.setBackgroundResource(borderDrawableId);
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    class TicketViewHolder extends RecyclerView.ViewHolder {

        ZendeskTicketAdapterItemBinding binding;

        TicketViewHolder(ZendeskTicketAdapterItemBinding requestBinding) {
            super(requestBinding.getRoot());

            this.binding = requestBinding;

            // The listener is set once per holder, and the position is looked up at click time so
            // a recycled holder reports its current ticket; NO_POSITION, seen while the row is
            // being removed or laid out, is ignored.
            this.binding.zendeskTicketLayout.setOnClickListener(view -> {
                if (onItemClicked != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClicked.itemClicked(tickets.get(getAdapterPosition()));
                }
            });
        }

    }

}
