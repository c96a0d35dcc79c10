/*
 * Binds wallet transactions to the rows of the wallet list. It keeps the list object passed to its
 * constructor, so a caller that changes that list changes the rows; addAll and clear edit the list
 * and then call notifyDataSetChanged. Each row holder remembers the icon and amount colours its
 * layout started with. That lets binding switch a recycled row between the debit look and the
 * default look.
 */
package net.selvetia.android.b2b.modules.profile;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.DateUtils;
import net.selvetia.android.b2b.data.model.WalletTransaction;
import net.selvetia.android.b2b.databinding.WalletListItemBinding;

public class WalletTransactionItemAdapter extends RecyclerView.Adapter<WalletTransactionItemAdapter.WalletTransactionItem> {

    private OnItemClicked onItemClicked;
    private Context context;
    private List<WalletTransaction> transactions;
    Calendar cal = Calendar.getInstance();

    /**
     * Stores the caller's list reference rather than a copy.
     */
    public WalletTransactionItemAdapter(Context context, List<WalletTransaction> transactions) {
        this.context = context;
        this.transactions = transactions;

    }

    public void setOnItemClicked(OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    public void addAll(List<WalletTransaction> items) {
        transactions.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        transactions.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WalletTransactionItemAdapter.WalletTransactionItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WalletListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.wallet_list_item, parent, false);
        return new WalletTransactionItemAdapter.WalletTransactionItem(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WalletTransactionItemAdapter.WalletTransactionItem holder, int position) {
        // The match is exact and case-sensitive, so any type other than "debit" gets the default
        // look.
        if (transactions.get(position).getTransactionType().equals("debit")) {
            holder.binding.statusImage.setImageResource(R.drawable.transfer_minus);
            holder.binding.transactionAmount.setTextColor(context.getResources().getColor(R.color.redColor));

        } else {
            // Holders are reused, so a row last bound as a debit must be reset to the icon and
            // colours captured when the holder was created.
            holder.binding.statusImage.setImageDrawable(holder.defaultStatusImage);
            holder.binding.transactionAmount.setTextColor(holder.defaultAmountColors);
        }
        // The amount is parsed and shown with two decimals in English digits, for example 7.5 as
        // "7.50".
        holder.binding.transactionAmount.setText(String.format(Locale.ENGLISH, "%.2f", Double.valueOf(transactions.get(position).getAmount())));
        holder.binding.transactionDate.setText(DateUtils.formatDate(transactions.get(position).getCreatedAt()));
        holder.binding.transactionText.setText(transactions.get(position).getTitle());
        holder.binding.transactionDetails.setText(transactions.get(position).getDescription());
        // Cleared on every bind so a recycled row does not keep text from an earlier item.
        holder.binding.transactionDetailsAdditional.setText("");

    }


    @Override
    public int getItemCount() {
        // A null list gives an empty recycler instead of a crash.
        if (transactions != null) return transactions.size();
        return 0;
    }


    class WalletTransactionItem extends RecyclerView.ViewHolder {

        WalletListItemBinding binding;
        Drawable defaultStatusImage;
        ColorStateList defaultAmountColors;

        WalletTransactionItem(@NonNull WalletListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // Captures the layout's own drawable and colour list before any bind changes them.
            defaultStatusImage = itemBinding.statusImage.getDrawable();
            defaultAmountColors = itemBinding.transactionAmount.getTextColors();

        }
    }

    /**
     * Callback type for setOnItemClicked, handed the WalletTransaction of a row.
     */
    public interface OnItemClicked {
        void itemClicked(WalletTransaction model);
    }
}
