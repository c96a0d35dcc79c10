/*
 * Connects the inflated profile screen to its binding's typed view fields. A static table gives
 * each view ID a slot, mapBindings fills a 24-slot array from the view tree, and the private
 * constructor passes those slots to the superclass. Nothing is bound, so the remaining methods
 * only set, test and clear one dirty flag.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;

public class ProfileMainFragmentBindingImpl extends ProfileMainFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.user_info_layout, 2);
        sViewsWithIds.put(R.id.name_text_view, 3);
        sViewsWithIds.put(R.id.mobile_number_text_view, 4);
        sViewsWithIds.put(R.id.email_text_view, 5);
        sViewsWithIds.put(R.id.address_layout, 6);
        sViewsWithIds.put(R.id.address_text_view, 7);
        sViewsWithIds.put(R.id.go_to_wallet, 8);
        sViewsWithIds.put(R.id.wallet_balance_text, 9);
        sViewsWithIds.put(R.id.imgWallet, 10);
        sViewsWithIds.put(R.id.wallet_balance_text_view, 11);
        sViewsWithIds.put(R.id.wallet_balance_currency, 12);
        sViewsWithIds.put(R.id.my_cars_button, 13);
        sViewsWithIds.put(R.id.login_button, 14);
        sViewsWithIds.put(R.id.faq_button, 15);
        sViewsWithIds.put(R.id.refund_requests_button, 16);
        sViewsWithIds.put(R.id.contact_us_button, 17);
        sViewsWithIds.put(R.id.warranty_button, 18);
        sViewsWithIds.put(R.id.privacy_policy_button, 19);
        sViewsWithIds.put(R.id.about_selvetia_button, 20);
        sViewsWithIds.put(R.id.promo_recycler_view, 21);
        sViewsWithIds.put(R.id.logout_seprator, 22);
        sViewsWithIds.put(R.id.logout_button, 23);
    }

    public ProfileMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is the highest slot plus one. mapBindings puts the root at slot 0 and each
        // listed view at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ProfileMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 20
        // and the ninth is slot 1, the loading indicator. A cast that doesn't match the layout's
        // view class throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the root layout's tag, then setRootTag ties this binding to the root view so it
        // can be found again from that view.
        this.root.setTag(null);
        setRootTag(root);
        // Requests the first rebind. hasPendingBindings reports true until executeBindings clears
        // the flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value, including the all-ones starting value, with bit 1,
                // the only bit set here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so a freshly built binding reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable ID and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields were registered with the superclass, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
