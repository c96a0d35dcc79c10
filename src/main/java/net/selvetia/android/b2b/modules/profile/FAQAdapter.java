/*
 * Shows a list of FAQ entries, each as a question that expands on tap to reveal its answer with
 * yes and no buttons. The adapter keeps the list given to its constructor, and addAll refills that
 * same list in place before notifying the RecyclerView. Toggling a question calls
 * FAQsFragment.vibrate() and swaps the arrow icon. Yes or no passes the entry to the registered
 * OnItemClickListener, if there is one, and collapses the item.
 */
package net.selvetia.android.b2b.modules.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.data.model.Faq;
import net.selvetia.android.b2b.databinding.FaqAdapterItemBinding;

/**
 * RecyclerView Adapter and view Holder class
 */

public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.FAQViewHolder> {
    private List<Faq> faqs;
    private Context context;
    private OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    /**
     * Clears and refills the constructor's list object itself, then asks the RecyclerView to
     * redraw every row.
     */
    void addAll(List<Faq> faqs) {
        this.faqs.clear();
        this.faqs.addAll(faqs);
        notifyDataSetChanged();
    }


    /**
     * Constructor Of Class
     */
    public FAQAdapter(Context context, List<Faq> faqs) {
        // Stores the caller's list reference, so later changes through addAll reach the caller's
        // list too.
        this.faqs = faqs;
        this.context = context;

    }

    /**
     * layout initiation and inflation
     */
    @Override
    public FAQViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates faq_adapter_item through data binding. The holder keeps the binding,
        // so onBindViewHolder reaches the row's views without lookups.
        FaqAdapterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.faq_adapter_item, parent, false);
        return new FAQViewHolder(binding);
    }

    /**
     * bind the faq at this position to the view holder
     */
    @Override
    public void onBindViewHolder(final FAQAdapter.FAQViewHolder holder, final int position) {
        String question = faqs.get(position).getQuestion();
        holder.binding.questionText.setText(question);

        String answer = faqs.get(position).getAnswer();
        holder.binding.answerText.setText(answer);

        // The visibility of expanableLayout is the only expanded state. A visible layout collapses
        // and shows the dropdown icon; otherwise it expands and shows the upward icon.
        holder.binding.questionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.binding.expanableLayout.getVisibility() == View.VISIBLE) {
                    FAQsFragment.vibrate();
                    holder.binding.expanableLayout.setVisibility(View.GONE);
                    holder.binding.questionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_faq_dropdown, 0, 0, 0);
                } else {
                    FAQsFragment.vibrate();
                    holder.binding.expanableLayout.setVisibility(View.VISIBLE);
                    holder.binding.questionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_faq_upward, 0, 0, 0);
                }
            }
        });


        holder.binding.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, the tap only collapses the item.
                if(onItemClickListener != null){
                    onItemClickListener.yesClicked(faqs.get(position));
                }
                holder.binding.expanableLayout.setVisibility(View.GONE);
                holder.binding.questionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_faq_dropdown, 0, 0, 0);
            }
        });

        holder.binding.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.noClicked(faqs.get(position));
                }
                holder.binding.expanableLayout.setVisibility(View.GONE);
                holder.binding.questionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_faq_dropdown, 0, 0, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }


    /**
     * viewholder intiation class
     */
    class FAQViewHolder extends RecyclerView.ViewHolder {

        FaqAdapterItemBinding binding;
        FAQViewHolder(FaqAdapterItemBinding binding) {
            super(binding.getRoot()) ;
            this.binding = binding;
        }
    }


    /**
     * Interface of on Item Click Listener
     */
    public interface OnItemClickListener {
        /**
         * Called with the FAQ entry whose yes or no button was tapped, before the item collapses.
         */
        void yesClicked(Faq item);
        void noClicked(Faq item);
    }
}
