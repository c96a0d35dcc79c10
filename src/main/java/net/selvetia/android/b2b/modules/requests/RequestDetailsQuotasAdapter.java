/*
 * Shows the vendor quotations for one request as cards, one per Part, and lets the user pick a
 * quantity and add or remove each quotation from the cart. onBindViewHolder decides from each
 * part's fields which detail rows, separators and contact buttons appear. It also writes a
 * starting selected quantity back into the shared Part objects. The plus and minus buttons change
 * that quantity in place, and the cart, call, WhatsApp and chat buttons report the tapped part
 * through OnItemClickListener. The request's status, requested quantity and orderCreated flag, set
 * on the adapter, decide whether a card can be edited at all.
 */
package net.selvetia.android.b2b.modules.requests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.databinding.RequestDetailsQuotasAdapterItemBinding;

public class RequestDetailsQuotasAdapter extends RecyclerView.Adapter<RequestDetailsQuotasAdapter.MyView> {

    /**
     * Each holder adds its button listeners once. Each listener reads getAdapterPosition() at
     * click time, so it reaches whichever part the recycled view shows now, and returns early on
     * NO_POSITION, which happens while the item is being removed or rebound.
     */
    class MyView extends RecyclerView.ViewHolder {
        RequestDetailsQuotasAdapterItemBinding binding;

        MyView(RequestDetailsQuotasAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Photos scroll sideways inside each card. The adapter for this nested list is
            // attached per bind, and only when the part has photos.
            binding.pictureRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            this.binding.vendorWhatsappButton.setOnClickListener(v -> {
                if(onItemClickListener!=null && getAdapterPosition()!=RecyclerView.NO_POSITION) onItemClickListener.onWhatsAppClicked(getAdapterPosition(), parts.get(getAdapterPosition()));
            });
            this.binding.vendorCallButton.setOnClickListener(v -> {
                if(onItemClickListener!=null && getAdapterPosition()!=RecyclerView.NO_POSITION) onItemClickListener.onCallClicked(getAdapterPosition(), parts.get(getAdapterPosition()));
            });
            this.binding.chatButton.setOnClickListener(v -> {
                if(onItemClickListener!=null && getAdapterPosition()!=RecyclerView.NO_POSITION) onItemClickListener.onChatClicked(getAdapterPosition(), parts.get(getAdapterPosition()));
            });
            this.binding.addToCartButton.setOnClickListener(v -> {
                if (getAdapterPosition()==RecyclerView.NO_POSITION) return;
                if (onItemClickListener!=null){ onItemClickListener.addToCartClicked(getAdapterPosition(),parts.get(getAdapterPosition()));}
                // isSelected() is read after the listener has run, so the button shows the state
                // the listener leaves behind, not the one before the tap.
                if (parts.get(getAdapterPosition()).isSelected()){
                    binding.addToCartImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.remove_from_cart_icon));
                    binding.addToCartText.setText(context.getResources().getString(R.string.remove_from_cart));
                    binding.addToCartText.setTextColor(context.getResources().getColor(R.color.whiteColor));
                    binding.addToCartButton.setBackgroundColor(context.getResources().getColor(R.color.grayTextColor));
                }else {
                    binding.addToCartImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_to_cart_white));
                    binding.addToCartText.setText(context.getResources().getString(R.string.add_to_cart));
                    binding.addToCartText.setTextColor(context.getResources().getColor(R.color.whiteColor));
                    binding.addToCartButton.setBackground(context.getResources().getDrawable(R.drawable.gradient_orange));
                }



            });
        }
    }

    /**
     * Used both for resources and for the nested list's layout manager, so it must be set before
     * any holder is created.
     */
    private Context context;
    /**
     * Held by reference, not copied. Bind and the plus and minus handlers change selectedQuantity
     * on these same Part objects, so the caller's list sees the change.
     */
    private List<Part> parts;
    private OnItemClickListener onItemClickListener;
    /**
     * Compared with "priced" and "complete" using equals on this field, so it must not be null.
     */
    private String status;
    /**
     * The quantity the request asked for. It is the starting selected quantity and one of the two
     * upper limits for parts that are not new.
     */
    private int quantity;
    private boolean orderCreated;
    /**
     * Shared by every bind rather than kept per row. It is set again at the top of each
     * onBindViewHolder call before it is read.
     */
    private boolean isSelectedLocal = false;


    public RequestDetailsQuotasAdapter(Context context, List<Part>parts,String status,int quantity,boolean orderCreated) {
        this.context = context;
        this.parts = parts;
        this.status=status;
        this.quantity=quantity;
        this.orderCreated=orderCreated;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }



    /**
     * Swaps the list reference and rebinds every row, which may reset the selected quantity of
     * unselected parts, as explained in onBindViewHolder.
     */
    public void setParts(List<Part> parts) {
        this.parts = parts;
        notifyDataSetChanged();
    }

    /**
     * Rebinding after a change means unselected parts that still have a zero selected quantity
     * take the new value.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onImageClicked(int position,Part part);
        void onPlusClicked(int position, Part part);
        void onMinusClicked(int position, Part part);
        void onCallClicked(int position,Part part);
        void onWhatsAppClicked(int position,Part part);
        void onChatClicked(int position,Part part);
        void addToCartClicked(int position,Part part);
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RequestDetailsQuotasAdapterItemBinding binding = DataBindingUtil.
                inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.request_details_quotas_adapter_item, parent, false);
        return new MyView(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        // getBranchId(), getContact(), getOriginFix() and getMakeFix() are dereferenced with no
        // null check, so each part must carry them.
        holder.binding.vendorNameTextView.setText(parts.get(position).getBranchId().getPublicName());
        // Chat shows only when the branch has chat enabled and the request status is exactly
        // "priced".
        if (parts.get(position).getBranchId().isChatEnabled()&&status.equals("priced")){
            holder.binding.chatButton.setVisibility(View.VISIBLE);
        }
        else{
            holder.binding.chatButton.setVisibility(View.GONE);
        }
        // An empty mobile number hides both the call and the WhatsApp buttons together, since both
        // need that number.
        if(parts.get(position).getBranchId().getContact().getMobile().isEmpty()) {
            holder.binding.vendorWhatsappButton.setVisibility(View.GONE);
            holder.binding.vendorCallButton.setVisibility(View.GONE);
        }else{
            holder.binding.vendorWhatsappButton.setVisibility(View.VISIBLE);
            holder.binding.vendorCallButton.setVisibility(View.VISIBLE);
        }
        // The Arabic name alone decides whether the row shows, even when the English name is what
        // gets displayed.
        if (parts.get(position).getOriginFix().getNameArabic().isEmpty()){
            holder.binding.madeInLayout.setVisibility(View.GONE);
        }else{
            holder.binding.madeInLayout.setVisibility(View.VISIBLE);
            if (LocalizationUtil.isArabic(context)){
                holder.binding.madeInTextView.setText(parts.get(position).getOriginFix().getNameArabic());
            }else{
                holder.binding.madeInTextView.setText(parts.get(position).getOriginFix().getNameEnglish());
            }

        }
        if (parts.get(position).getMakeFix().getNameArabic().isEmpty()){
            holder.binding.makeLayout.setVisibility(View.GONE);
        }else{
            holder.binding.makeLayout.setVisibility(View.VISIBLE);
            if (LocalizationUtil.isArabic(context)){
                holder.binding.makeTextView.setText(parts.get(position).getMakeFix().getNameArabic());
            }else{
                holder.binding.makeTextView.setText(parts.get(position).getMakeFix().getNameEnglish());
            }
        }
        if (parts.get(position).getPartBrand()!=null) {
            if (parts.get(position).getPartBrand().isEmpty()) {
                holder.binding.brandLayout.setVisibility(View.GONE);
            } else {
                holder.binding.brandLayout.setVisibility(View.VISIBLE);
                holder.binding.brandTextView.setText(parts.get(position).getPartBrand());
            }
        }else{
            holder.binding.brandLayout.setVisibility(View.GONE);
        }
        // This check reads the visibility just set for the made-in, make and brand rows, so it
        // must stay after them. The separator hides only when all three are gone.
        if (holder.binding.madeInLayout.getVisibility()==View.GONE && holder.binding.makeLayout.getVisibility()==View.GONE && holder.binding.brandLayout.getVisibility()==View.GONE){
            holder.binding.makeSeparator.setVisibility(View.GONE);
        }else{
            holder.binding.makeSeparator.setVisibility(View.VISIBLE);
        }
        if (parts.get(position).getWarranty()!=null) {
            if (parts.get(position).getWarranty().isEmpty()) {
                holder.binding.warrantyLayout.setVisibility(View.GONE);
            } else {
                holder.binding.warrantyLayout.setVisibility(View.VISIBLE);
                holder.binding.warrantyTextView.setText(parts.get(position).getWarranty());
            }
        }else{
            holder.binding.warrantyLayout.setVisibility(View.GONE);
        }
        // The row shows only when the preparation time is not blank after trimming and is not the
        // fixed placeholder text. getPreparationTime() must not be null.
        if (!parts.get(position).getPreparationTime().trim().isEmpty()&&!parts.get(position).getPreparationTime().equals("غير محدد")){
            holder.binding.preparationTimeLayout.setVisibility(View.VISIBLE);
            holder.binding.preparationTimeTextView.setText(parts.get(position).getPreparationTime());
        }else{
            holder.binding.preparationTimeLayout.setVisibility(View.GONE);
        }

        if (holder.binding.warrantyLayout.getVisibility()==View.GONE){
            holder.binding.warrantySeparator.setVisibility(View.GONE);
        }else{
            holder.binding.warrantySeparator.setVisibility(View.VISIBLE);
        }
        if(parts.get(position).getDescription()!=null&&!parts.get(position).getDescription().isEmpty()){

            holder.binding.descriptionLayout.setVisibility(View.VISIBLE);
            holder.binding.descriptionTextView.setText(parts.get(position).getDescription());
        }else{
            holder.binding.descriptionLayout.setVisibility(View.GONE);
        }
        if(parts.get(position).getPhotos()!=null&&parts.get(position).getPhotos().size()>0){
            holder.binding.partImageLayout.setVisibility(View.VISIBLE);
            // A new photo adapter is made on every bind, so a recycled holder never keeps the
            // previous part's pictures.
            holder.binding.pictureRecyclerview.setAdapter(new PartsIdsPhotosAdapter(context,parts.get(position).getPhotos()));
        }else{
            holder.binding.partImageLayout.setVisibility(View.GONE);
        }
        // Depends only on the description row, not on the photo row, so photos can show without a
        // separator above them.
        if (holder.binding.descriptionLayout.getVisibility()==View.GONE){
            holder.binding.descriptionSeparator.setVisibility(View.GONE);
        }else{
            holder.binding.descriptionSeparator.setVisibility(View.VISIBLE);
        }

        if (parts.get(position).getCatalogueNumber()!=null) {
            if (parts.get(position).getCatalogueNumber().isEmpty()) {
                holder.binding.partNumberLayout.setVisibility(View.GONE);
            } else {
                holder.binding.partNumberLayout.setVisibility(View.VISIBLE);
                holder.binding.partNumberTextView.setText(parts.get(position).getCatalogueNumber());
            }
        }else{
            holder.binding.partNumberLayout.setVisibility(View.GONE);
        }
        // True for a part that already has a quantity but is not in the cart. Below, such a part
        // keeps its adjusted count instead of being reset to the requested quantity.
        isSelectedLocal = parts.get(position).getSelectedQuantity()>0 && !parts.get(position).isSelected();
        // A part already in the cart is frozen: plus and minus lose their listeners and go gray,
        // and the stored count and total are shown as they are.
        if(parts.get(position).getSelectedQuantity()>0 && parts.get(position).isSelected()){
            holder.binding.plusButton.setOnClickListener(null);
            holder.binding.minusButton.setOnClickListener(null);
            holder.binding.plusImageView.setImageResource(R.drawable.add_gray_icon);
            holder.binding.minusImageView.setImageResource(R.drawable.minus_gray_icon);
            holder.binding.addToCartImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.remove_from_cart_icon));
            holder.binding.addToCartText.setText(context.getResources().getString(R.string.remove_from_cart));
            holder.binding.addToCartText.setTextColor(context.getResources().getColor(R.color.whiteColor));
            holder.binding.addToCartButton.setBackgroundColor(context.getResources().getColor(R.color.grayColor));
            holder.binding.quantityTextView.setText(String.valueOf(parts.get(position).getSelectedQuantity()));
            // The total is the unit price times the selected quantity. For example, 40 times 3
            // shows as 120 followed by the currency string.
            holder.binding.totalPriceTextView.setText(parts.get(position).getUnitPrice()*parts.get(position).getSelectedQuantity() + " " + context.getString(R.string.riyal));
        }
        else{
            holder.binding.plusImageView.setImageResource(R.drawable.plus_new_icon);
            holder.binding.minusImageView.setImageResource(R.drawable.minus_new_icon);
            // These handlers capture the position given to this bind call, not the one from
            // getAdapterPosition(). They change the count only when an OnItemClickListener is set,
            // but they always redraw the total and the count.
            holder.binding.plusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickListener!=null) {
                        // new parts are capped at 20, others at the requested quantity or the
                        // quotation's stock, whichever is smaller
                        if (parts.get(position).getPartType().equals("new")){
                            // Example: a new part at 20 stays at 20. At 19 it goes up to 20.
                            if(parts.get(position).getSelectedQuantity()<20){
                                parts.get(position).setSelectedQuantity(parts.get(position).getSelectedQuantity()+1);
                            }
                        }else{
                            // Example: requested quantity 5 and stock 3 give a limit of 3, so the
                            // count stops at 3.
                            if(parts.get(position).getSelectedQuantity()<Math.min(quantity, parts.get(position).getQuantity())){
                                parts.get(position).setSelectedQuantity(parts.get(position).getSelectedQuantity()+1);
                            }
                        }

                    }
                    holder.binding.totalPriceTextView.setText(parts.get(position).getUnitPrice()*parts.get(position).getSelectedQuantity() + " " + context.getString(R.string.riyal));
                    holder.binding.quantityTextView.setText(String.valueOf(parts.get(position).getSelectedQuantity()));
                }
            });
            holder.binding.minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The count never goes below 1 through this button. At 1 the tap only
                        // redraws the same values.
                        if (parts.get(position).getSelectedQuantity() > 1) {
                            parts.get(position).setSelectedQuantity(parts.get(position).getSelectedQuantity() - 1);
                        }
                        holder.binding.quantityTextView.setText(String.valueOf(parts.get(position).getSelectedQuantity()));
                        holder.binding.totalPriceTextView.setText(parts.get(position).getUnitPrice()*parts.get(position).getSelectedQuantity() + " " + context.getString(R.string.riyal));
                    }
                }
            });
            // Reset for every unselected row because holders are recycled, and a reused view could
            // still show the remove-from-cart look.
            holder.binding.addToCartImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_to_cart_white));
            holder.binding.addToCartText.setText(context.getResources().getString(R.string.add_to_cart));
            holder.binding.addToCartText.setTextColor(context.getResources().getColor(R.color.whiteColor));
            holder.binding.addToCartButton.setBackground(context.getResources().getDrawable(R.drawable.gradient_orange));

            // Example: a used part with stock 3 on a request for 5 is labelled as available stock,
            // and its selected quantity is set to 3. With a unit price of 40, the total is 120.
            // This runs on every bind, so any earlier adjustment is replaced.
            if(parts.get(position).getQuantity()<quantity && parts.get(position).getPartType().equals("used")){
                holder.binding.quantityText.setText("الكمية المتوفرة");
                holder.binding.quantityTextView.setText(String.valueOf(parts.get(position).getQuantity()));
                parts.get(position).setSelectedQuantity(parts.get(position).getQuantity());
                holder.binding.totalPriceTextView.setText(parts.get(position).getUnitPrice()*parts.get(position).getQuantity() + " " + context.getString(R.string.riyal));
            }else{
                holder.binding.quantityText.setText("الكمية");
                // A part with no count yet takes the requested quantity as its selected quantity.
                // This also changes the Part object, not just the display.
                if(!isSelectedLocal){
                    holder.binding.quantityTextView.setText(String.valueOf(quantity));
                    parts.get(position).setSelectedQuantity(quantity);
                    holder.binding.totalPriceTextView.setText(parts.get(position).getUnitPrice()*quantity + " " + context.getString(R.string.riyal));
                }else{
                    holder.binding.quantityTextView.setText(String.valueOf(parts.get(position).getSelectedQuantity()));
                    holder.binding.totalPriceTextView.setText(parts.get(position).getUnitPrice()*parts.get(position).getSelectedQuantity() + " " + context.getString(R.string.riyal));
                }
            }
        }
        // Runs last so it overrides the editable state set above. Once an order exists or the
        // status is "complete", the cart button is hidden and the quantity cannot be changed.
        if(orderCreated||status.equals("complete")){
            holder.binding.addToCartButton.setVisibility(View.GONE);
            holder.binding.plusButton.setOnClickListener(null);
            holder.binding.minusButton.setOnClickListener(null);
            holder.binding.plusImageView.setImageResource(R.drawable.add_gray_icon);
            holder.binding.minusImageView.setImageResource(R.drawable.minus_gray_icon);
        }
        holder.binding.unitPriceTextView.setText(parts.get(position).getUnitPrice() + " " + context.getString(R.string.riyal));

    }

    /**
     * Looks up a part by _id and replaces only the first match, then rebinds every row. If no part
     * has that id, nothing happens. Each part in the list must have a non-null id, since equals is
     * called on it.
     */
    public void updatePart(Part part) {
        // replace the part that has the same id

        for(int i=0;i<parts.size();i++) {
            if (parts.get(i).get_id().equals(part.get_id())) {
                parts.set(i, part);
                notifyDataSetChanged();
                break;
            }
        }

    }

    @Override
    public int getItemCount() {
        // Reads the current list, so parts must not be null once the adapter is attached.
        return parts.size();
    }
}
