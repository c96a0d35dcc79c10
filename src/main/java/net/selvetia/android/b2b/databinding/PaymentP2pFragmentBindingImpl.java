/*
 * Connects the views of payment_p2p_fragment to the fields of PaymentP2pFragmentBinding. The
 * public constructor has mapBindings walk the inflated tree into a 60-slot array, placing each
 * view by the id-to-slot table in sViewsWithIds. The private constructor casts 59 of those slots
 * to their widget types and passes them to the superclass, keeps slot 0 in mboundView0, clears
 * that view's tag, attaches this binding to it and calls invalidateAll. From then on mDirtyFlags,
 * read and written under the object's lock, records whether a pass is pending: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for payment_p2p_fragment. The outer NestedScrollView is slot 0 and is not the field
 * named root. It has no variables, so a bind pass only clears the dirty flag.
 */
public class PaymentP2pFragmentBindingImpl extends PaymentP2pFragmentBinding  {

    /**
     * Null, so mapBindings builds no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Read by mapBindings while it walks the tree; a view whose id is a key lands in that slot,
     * and an id not found leaves its slot null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the views' order in the layout. Slot 0 is the root, which has no entry
        // here.
        sViewsWithIds.put(R.id.root, 1);
        // thank_you_text_view (slot 2) becomes the superclass field thankYouTextView, passed after
        // separator1.
        sViewsWithIds.put(R.id.thank_you_text_view, 2);
        sViewsWithIds.put(R.id.details, 3);
        sViewsWithIds.put(R.id.request_number_text, 4);
        sViewsWithIds.put(R.id.request_number_text_view, 5);
        sViewsWithIds.put(R.id.date_text, 6);
        sViewsWithIds.put(R.id.date_text_view, 7);
        sViewsWithIds.put(R.id.plate_number_text, 8);
        sViewsWithIds.put(R.id.plate_number_text_view, 9);
        sViewsWithIds.put(R.id.car_text, 10);
        sViewsWithIds.put(R.id.car_text_view, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.separator, 13);
        // premium_layout (14) is cast to LinearLayout; the summary and quotation fee texts at 15
        // to 17 are TextViews.
        sViewsWithIds.put(R.id.premium_layout, 14);
        sViewsWithIds.put(R.id.payment_summary_text_view, 15);
        sViewsWithIds.put(R.id.quotation_fees_text, 16);
        sViewsWithIds.put(R.id.quotation_fees_text_view, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.total_price_text_view, 19);
        sViewsWithIds.put(R.id.vat_text_view, 20);
        sViewsWithIds.put(R.id.delivery_fees_text_view, 21);
        sViewsWithIds.put(R.id.description_separator, 22);
        sViewsWithIds.put(R.id.total_text_view, 23);
        sViewsWithIds.put(R.id.currency_text_view, 24);
        sViewsWithIds.put(R.id.separator1, 25);
        // segmented_group (26) is cast to SegmentedGroup, and the credit_button and cash_button
        // that follow it, slots 27 and 28, are cast to RadioButton.
        sViewsWithIds.put(R.id.segmented_group, 26);
        sViewsWithIds.put(R.id.credit_button, 27);
        sViewsWithIds.put(R.id.cash_button, 28);
        // credit_layout (29) and cash_layout (33) are both cast to CardView; slots 30 to 32
        // between them are the limit, used balance and available balance text views.
        sViewsWithIds.put(R.id.credit_layout, 29);
        sViewsWithIds.put(R.id.limit_text_view, 30);
        sViewsWithIds.put(R.id.used_balance_text_view, 31);
        sViewsWithIds.put(R.id.available_balance_text_view, 32);
        sViewsWithIds.put(R.id.cash_layout, 33);
        // Each payment option has a button, icon and text in three consecutive slots: mada at 34
        // to 36, credit card at 37 to 39, bank transfer at 40 to 42 and cash on delivery at 52 to
        // 54. The first three buttons are cast to LinearLayout and the cash on delivery button to
        // RelativeLayout.
        sViewsWithIds.put(R.id.mada_button, 34);
        sViewsWithIds.put(R.id.mada_icon, 35);
        sViewsWithIds.put(R.id.mada_text, 36);
        sViewsWithIds.put(R.id.credit_card_button, 37);
        sViewsWithIds.put(R.id.credit_card_icon, 38);
        sViewsWithIds.put(R.id.credit_card_text, 39);
        sViewsWithIds.put(R.id.bank_transfer_button, 40);
        sViewsWithIds.put(R.id.bank_transfer_icon, 41);
        sViewsWithIds.put(R.id.bank_transfer_text, 42);
        // transaction_fields (43) is cast to LinearLayout and holds no variable binding, like
        // every slot here.
        sViewsWithIds.put(R.id.transaction_fields, 43);
        // to_bank_spinner (44) and from_bank_spinner (47) are cast to Spinner; the edit texts at
        // 49, 51 and 57 are cast to TextInputEditText and their input layouts at 48, 50 and 56 to
        // TextInputLayout.
        sViewsWithIds.put(R.id.to_bank_spinner, 44);
        sViewsWithIds.put(R.id.account_text_view, 45);
        sViewsWithIds.put(R.id.copy_button, 46);
        sViewsWithIds.put(R.id.from_bank_spinner, 47);
        sViewsWithIds.put(R.id.account_holder_text_input_layout, 48);
        sViewsWithIds.put(R.id.account_holder_edit_text, 49);
        sViewsWithIds.put(R.id.account_number_text_input_layout, 50);
        sViewsWithIds.put(R.id.account_number_edit_text, 51);
        sViewsWithIds.put(R.id.cash_on_delivery_button, 52);
        sViewsWithIds.put(R.id.cash_on_delivery_icon, 53);
        sViewsWithIds.put(R.id.cash_on_delivery_text, 54);
        // cash_on_delivery_fees_text (55) is passed as cashOnDeliveryFeesText, right after the
        // cash on delivery button.
        sViewsWithIds.put(R.id.cash_on_delivery_fees_text, 55);
        sViewsWithIds.put(R.id.email_text_input_layout, 56);
        sViewsWithIds.put(R.id.email_edit_text, 57);
        // buy_button is cast to LinearLayout, not Button, so it must stay a layout container in
        // the XML or construction throws ClassCastException.
        sViewsWithIds.put(R.id.buy_button, 58);
        sViewsWithIds.put(R.id.price_textview, 59);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Java evaluates mapBindings before the private constructor body runs, so the array is
     * complete when the casts read it.
     */
    public PaymentP2pFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is the root plus the 59 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Example: account_holder_edit_text is slot 49 but the first argument, since
     * accountHolderEditText sorts first; bindings[1], the view with id root, is passed as the
     * superclass field named root.
     */
    private PaymentP2pFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (com.google.android.material.textfield.TextInputEditText) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (android.widget.Spinner) bindings[47]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[26]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[44]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            );
        // Slot 0 is cast to NestedScrollView, so the layout's outermost view must be one or
        // construction throws ClassCastException.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag the root carried for binding lookup, which is no longer needed
        // once the slots are filled.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root under its own key, so DataBindingUtil.getBinding can
        // return it for this view.
        setRootTag(root);
        // Called after every field is set, so the scheduled pass sees a complete binding; it also
        // replaces the all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then requests the rebind outside it, so the lock is not held
     * while the pass is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for "everything", since no variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, and after each invalidateAll
     * until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so both arguments are ignored and nothing is stored; the result
     * is true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing observable is bound, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to the 60 views, so clearing the flag under the lock is the whole
     * pass; hasPendingBindings then returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
