/*
 * Wires the wallet payment screen's view tree to typed fields in one pass, then keeps only a
 * one-bit rebind state. The constructor has mapBindings fill an 84-slot array, casts each slot to
 * its view type and hands them to the superclass. It then clears the root's tag, records this
 * binding on the root and schedules a first rebind. invalidateAll sets mDirtyFlags, requestRebind
 * later runs executeBindings, which clears it, and hasPendingBindings reports whether the bit is
 * still set. All three touch mDirtyFlags under the instance lock, and because no variables or
 * observable fields are bound, a rebind changes no view.
 */
package net.selvetia.android.b2b.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.selvetia.android.b2b.R;

public class WalletPaymentFragmentBindingImpl extends WalletPaymentFragmentBinding {

    /**
     * Null because mapBindings has no included layouts to bind separately here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id resource to its slot in the bindings array. Ids not in this map are not
     * captured, and slot 0 is kept for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots run 1 through 83 with no gaps, so together with root slot 0 the array needs
        // exactly 84 entries, the count passed to mapBindings. Adding a view id here means raising
        // that count as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.payment_channels, 3);
        sViewsWithIds.put(R.id.credit_card_button, 4);
        sViewsWithIds.put(R.id.credit_card_icon, 5);
        sViewsWithIds.put(R.id.credit_card_text, 6);
        sViewsWithIds.put(R.id.bank_transfer_button, 7);
        sViewsWithIds.put(R.id.bank_transfer_icon, 8);
        sViewsWithIds.put(R.id.bank_transfer_text, 9);
        sViewsWithIds.put(R.id.transaction_fields, 10);
        sViewsWithIds.put(R.id.to_bank__spinner, 11);
        sViewsWithIds.put(R.id.account_text_view, 12);
        // For example, the view with id copy_button lands in slot 13, which the constructor reads
        // as bindings[13] and casts to TextView.
        sViewsWithIds.put(R.id.copy_button, 13);
        sViewsWithIds.put(R.id.from_bank_spinner, 14);
        sViewsWithIds.put(R.id.account_holder_text_input_layout, 15);
        sViewsWithIds.put(R.id.account_holder_edit_text, 16);
        sViewsWithIds.put(R.id.account_number_text_input_layout, 17);
        sViewsWithIds.put(R.id.account_number_edit_text, 18);
        sViewsWithIds.put(R.id.cash_on_delivery_button, 19);
        sViewsWithIds.put(R.id.cash_on_delivery_icon, 20);
        sViewsWithIds.put(R.id.cash_on_delivery_text, 21);
        sViewsWithIds.put(R.id.cash_on_delivery_fees_text, 22);
        sViewsWithIds.put(R.id.email_text_input_layout, 23);
        sViewsWithIds.put(R.id.email_edit_text, 24);
        sViewsWithIds.put(R.id.copoun_layout, 25);
        sViewsWithIds.put(R.id.coupoun_entry_field, 26);
        sViewsWithIds.put(R.id.cobon_layout, 27);
        sViewsWithIds.put(R.id.cobon_edit_text, 28);
        sViewsWithIds.put(R.id.check_layout, 29);
        sViewsWithIds.put(R.id.loading_layout, 30);
        sViewsWithIds.put(R.id.check_text_view, 31);
        sViewsWithIds.put(R.id.response_layout, 32);
        sViewsWithIds.put(R.id.cobon_icon, 33);
        sViewsWithIds.put(R.id.voucher_text_view, 34);
        sViewsWithIds.put(R.id.percent_text_view, 35);
        sViewsWithIds.put(R.id.coupoun_entry_field_reveal, 36);
        sViewsWithIds.put(R.id.imageView, 37);
        sViewsWithIds.put(R.id.coupoun_arrow, 38);
        sViewsWithIds.put(R.id.textView8, 39);
        sViewsWithIds.put(R.id.wallet_layout, 40);
        sViewsWithIds.put(R.id.wallet_balance_text_view, 41);
        sViewsWithIds.put(R.id.currency, 42);
        sViewsWithIds.put(R.id.cash_on_delivery_layout, 43);
        sViewsWithIds.put(R.id.delivery_extra_fees_text_view, 44);
        sViewsWithIds.put(R.id.wallet_balance_enough, 45);
        sViewsWithIds.put(R.id.request_payment_card, 46);
        sViewsWithIds.put(R.id.payment_summary_text_view_wallet, 47);
        sViewsWithIds.put(R.id.relativeLayout, 48);
        sViewsWithIds.put(R.id.quotation_fees_text_wallet, 49);
        sViewsWithIds.put(R.id.parts_count, 50);
        sViewsWithIds.put(R.id.quotation_fees_text_view_wallet, 51);
        sViewsWithIds.put(R.id.textView2, 52);
        sViewsWithIds.put(R.id.vat, 53);
        sViewsWithIds.put(R.id.total_price, 54);
        sViewsWithIds.put(R.id.wallet_tv_label, 55);
        sViewsWithIds.put(R.id.wallet_tv, 56);
        sViewsWithIds.put(R.id.voucher_tv_label, 57);
        sViewsWithIds.put(R.id.voucher_tv, 58);
        sViewsWithIds.put(R.id.voucher_separator, 59);
        sViewsWithIds.put(R.id.payment_summary_total_separator, 60);
        sViewsWithIds.put(R.id.order_payment_card, 61);
        sViewsWithIds.put(R.id.part_price_text_view, 62);
        sViewsWithIds.put(R.id.delivery_fees_layout, 63);
        sViewsWithIds.put(R.id.delivery_fees_text_view, 64);
        sViewsWithIds.put(R.id.discount_layout, 65);
        sViewsWithIds.put(R.id.discount_text, 66);
        sViewsWithIds.put(R.id.discount_text_view, 67);
        sViewsWithIds.put(R.id.wallet_layout_order, 68);
        sViewsWithIds.put(R.id.wallet_text_view, 69);
        sViewsWithIds.put(R.id.remaining_layout, 70);
        sViewsWithIds.put(R.id.remaining_to_pay, 71);
        sViewsWithIds.put(R.id.currency_1, 72);
        sViewsWithIds.put(R.id.vat_text, 73);
        sViewsWithIds.put(R.id.vat_text_view, 74);
        sViewsWithIds.put(R.id.total, 75);
        sViewsWithIds.put(R.id.total_price_text_view, 76);
        sViewsWithIds.put(R.id.terms_check_box, 77);
        sViewsWithIds.put(R.id.accept_terms_and_conditions, 78);
        sViewsWithIds.put(R.id.terms_and_conditions, 79);
        sViewsWithIds.put(R.id.continue_pay_button, 80);
        sViewsWithIds.put(R.id.total_price_in_payment_button_label, 81);
        sViewsWithIds.put(R.id.total_price_in_payment_button, 82);
        sViewsWithIds.put(R.id.price_textview, 83);
    }

    /**
     * Binds a view that is already inflated: mapBindings walks the tree under root and returns the
     * filled slot array, which the private constructor then unpacks.
     */
    public WalletPaymentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view class declared in the layout for that id, or construction
     * fails with ClassCastException. The argument order follows the superclass constructor's
     * parameters, not slot order; bindings[78] (accept_terms_and_conditions) comes first.
     */
    private WalletPaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, so
        // onFieldChange never has a field to report.
        super(bindingComponent, root, 0
            , (TextView) bindings[78]
            , (TextInputEditText) bindings[16]
            , (TextInputLayout) bindings[15]
            , (TextInputEditText) bindings[18]
            , (TextInputLayout) bindings[17]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[22]
            , (ImageView) bindings[20]
            , (RelativeLayout) bindings[43]
            , (TextView) bindings[21]
            , (RelativeLayout) bindings[29]
            , (TextView) bindings[31]
            , (EditText) bindings[28]
            , (ImageView) bindings[33]
            , (RelativeLayout) bindings[27]
            , (LinearLayout) bindings[80]
            , (CardView) bindings[25]
            , (TextView) bindings[13]
            , (ImageView) bindings[38]
            , (LinearLayout) bindings[26]
            , (ConstraintLayout) bindings[36]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[42]
            , (TextView) bindings[72]
            , (TextView) bindings[44]
            , (RelativeLayout) bindings[63]
            , (TextView) bindings[64]
            , (RelativeLayout) bindings[65]
            , (TextView) bindings[66]
            , (TextView) bindings[67]
            , (TextInputEditText) bindings[24]
            , (TextInputLayout) bindings[23]
            , (Spinner) bindings[14]
            , (ImageView) bindings[37]
            , (LinearLayout) bindings[30]
            , (MaterialCardView) bindings[61]
            , (TextView) bindings[62]
            , (TextView) bindings[50]
            , (CardView) bindings[3]
            , (TextView) bindings[47]
            , (View) bindings[60]
            , (TextView) bindings[35]
            , (TextView) bindings[83]
            , (TextView) bindings[51]
            , (TextView) bindings[49]
            , (ConstraintLayout) bindings[48]
            , (RelativeLayout) bindings[70]
            , (TextView) bindings[71]
            , (MaterialCardView) bindings[46]
            , (RelativeLayout) bindings[32]
            , (LinearLayout) bindings[2]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[79]
            , (CheckBox) bindings[77]
            , (TextView) bindings[52]
            , (TextView) bindings[39]
            , (Spinner) bindings[11]
            , (TextView) bindings[75]
            , (TextView) bindings[54]
            , (TextView) bindings[82]
            , (TextView) bindings[81]
            , (TextView) bindings[76]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[53]
            , (TextView) bindings[73]
            , (TextView) bindings[74]
            , (View) bindings[59]
            , (TextView) bindings[34]
            , (TextView) bindings[58]
            , (TextView) bindings[57]
            , (TextView) bindings[45]
            , (TextView) bindings[41]
            , (CardView) bindings[40]
            , (RelativeLayout) bindings[68]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[69]
            , (TextView) bindings[56]
            , (TextView) bindings[55]
            );
        // Clears the plain tag on walletPaymentFragment; setRootTag then records this binding on
        // the root view so later lookups on that view find it.
        this.walletPaymentFragment.setTag(null);
        setRootTag(root);
        // Must come last. Java runs the field initializer only after the superclass constructor
        // returns, so this call overwrites the all-ones starting value of mDirtyFlags with 1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty with its single flag bit. requestRebind only schedules
     * executeBindings, so the flag stays set until that run happens.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps mDirtyFlags consistent if hasPendingBindings or executeBindings runs on
        // another thread at the same time.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment invalidateAll sets the bit until executeBindings clears it. For
     * example, right after construction mDirtyFlags is 1, so this returns true.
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
     * Stores nothing and returns true for every variableId, whatever variable holds.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every input, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to apply to the views. It only resets mDirtyFlags to 0 under the lock,
     * which makes hasPendingBindings return false.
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
