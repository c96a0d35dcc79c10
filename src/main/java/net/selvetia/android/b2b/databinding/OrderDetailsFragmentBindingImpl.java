/*
 * Concrete binding for order_details_fragment. It walks an inflated view tree once, collects the
 * views it needs into a 59-slot array, and passes them to the parent constructor in field order.
 * The static sViewsWithIds table tells mapBindings which view id goes into which array slot, and
 * the constructor reads those slots back by index. The class declares no variables and observes no
 * fields, so setVariable, onFieldChange and executeBindings do no UI work. The only mutable state
 * is mDirtyFlags, guarded by synchronized(this); invalidateAll sets it and executeBindings clears
 * it.
 */
package net.selvetia.android.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;

public class OrderDetailsFragmentBindingImpl extends OrderDetailsFragmentBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings treats no child as an include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 has no entry here;
        // the constructor reads it as the outer CoordinatorLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.root goes to slot 1, and the constructor passes bindings[1] as the
        // root RelativeLayout argument.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.request_id_layout, 3);
        sViewsWithIds.put(R.id.request_number, 4);
        sViewsWithIds.put(R.id.request_date, 5);
        sViewsWithIds.put(R.id.status_layout, 6);
        sViewsWithIds.put(R.id.status_icon, 7);
        sViewsWithIds.put(R.id.status_text_view, 8);
        sViewsWithIds.put(R.id.flag_text_view, 9);
        sViewsWithIds.put(R.id.profile_image, 10);
        sViewsWithIds.put(R.id.request_info, 11);
        sViewsWithIds.put(R.id.request_info_textview, 12);
        sViewsWithIds.put(R.id.premium_list, 13);
        sViewsWithIds.put(R.id.bottom_view, 14);
        sViewsWithIds.put(R.id.circle_layout, 15);
        sViewsWithIds.put(R.id.tick_icon, 16);
        sViewsWithIds.put(R.id.circle_text, 17);
        sViewsWithIds.put(R.id.step_text_view, 18);
        sViewsWithIds.put(R.id.top_view1, 19);
        sViewsWithIds.put(R.id.bottom_view1, 20);
        sViewsWithIds.put(R.id.circle_layout1, 21);
        sViewsWithIds.put(R.id.tick_icon1, 22);
        sViewsWithIds.put(R.id.circle_text1, 23);
        sViewsWithIds.put(R.id.step_text_view1, 24);
        sViewsWithIds.put(R.id.top_view2, 25);
        sViewsWithIds.put(R.id.circle_layout2, 26);
        sViewsWithIds.put(R.id.tick_icon2, 27);
        sViewsWithIds.put(R.id.circle_text2, 28);
        sViewsWithIds.put(R.id.step_text_view2, 29);
        sViewsWithIds.put(R.id.step_text2, 30);
        sViewsWithIds.put(R.id.steps_recycler_view, 31);
        sViewsWithIds.put(R.id.contact_us_button, 32);
        sViewsWithIds.put(R.id.request_summary, 33);
        sViewsWithIds.put(R.id.car_information, 34);
        sViewsWithIds.put(R.id.car_name, 35);
        sViewsWithIds.put(R.id.section_text_view, 36);
        sViewsWithIds.put(R.id.part_details_recyclre_view, 37);
        sViewsWithIds.put(R.id.description_layout, 38);
        sViewsWithIds.put(R.id.description, 39);
        sViewsWithIds.put(R.id.cost_summary, 40);
        sViewsWithIds.put(R.id.parts_price_layout, 41);
        sViewsWithIds.put(R.id.parts_price_text_view, 42);
        sViewsWithIds.put(R.id.currency_text_view1, 43);
        sViewsWithIds.put(R.id.delivery_fees_text_view, 44);
        sViewsWithIds.put(R.id.discount_layout, 45);
        sViewsWithIds.put(R.id.discount_amount_text_view, 46);
        sViewsWithIds.put(R.id.discount_amount_separator, 47);
        sViewsWithIds.put(R.id.cash_on_delivery_view, 48);
        sViewsWithIds.put(R.id.cash_on_delivery_text_view, 49);
        sViewsWithIds.put(R.id.currency_text_view3, 50);
        sViewsWithIds.put(R.id.cash_on_delivery_separator, 51);
        sViewsWithIds.put(R.id.vat_text, 52);
        sViewsWithIds.put(R.id.vat_text_view, 53);
        sViewsWithIds.put(R.id.total, 54);
        sViewsWithIds.put(R.id.total_price_text_view, 55);
        sViewsWithIds.put(R.id.intercom_layout, 56);
        sViewsWithIds.put(R.id.intercom_icon, 57);
        // 58 is the highest slot in the table, which is why the array holds 59 entries.
        sViewsWithIds.put(R.id.intercom_text_view, 58);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public OrderDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 59 covers slots 0 through 58. A view added with a new slot needs this count
        // raised as well, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real class of the view in that slot. For example, bindings[2] holds
     * the view with R.id.view and is cast to AppBarLayout, so a different widget under that id
     * fails with a ClassCastException here. The 0 passed as the local field count matches
     * onFieldChange, which never handles a field.
     */
    private OrderDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            );
        // Slot 0 is kept in a private field; no public field exposes it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the plain tag on the outer view so that no mapping marker stays on it after
        // binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups such as
        // DataBindingUtil.getBinding(root) return it.
        setRootTag(root);
        // The binding is dirty from construction, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 instead of OR-ing it in, which replaces the all-ones start value or
                // any earlier flag.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, so scheduling a rebind never holds this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones start value and the 0x1
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled: the value is dropped and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind; none is registered, because
        // the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole binding step. The lock keeps it from interleaving
            // with invalidateAll on another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
