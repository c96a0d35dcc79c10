/*
 * Builds the binding for the request summary screen by mapping its inflated view tree into an
 * eighteen-slot array and passing each slot to the superclass constructor. Slot 0 is the root and
 * goes to the superclass cast as a RelativeLayout; the seventeen ids take slots 1 to 17 through
 * sViewsWithIds. The constructor then clears the root's plain tag, links the root view to this
 * binding and marks everything dirty. Every read and write of mDirtyFlags happens under the
 * instance lock.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for request_summary_fragment. It has no variables, so a bind pass only clears the dirty
 * flag.
 */
public class RequestSummaryFragmentBindingImpl extends RequestSummaryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only the root and the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the views' order in the layout. Slot 0 is the root, which has no entry
        // here.
        sViewsWithIds.put(R.id.continue_pay_button, 1);
        sViewsWithIds.put(R.id.total_price_text_view1, 2);
        sViewsWithIds.put(R.id.price_textview, 3);
        sViewsWithIds.put(R.id.car_info, 4);
        sViewsWithIds.put(R.id.car_info_text_view, 5);
        sViewsWithIds.put(R.id.parts_recycler_view, 6);
        sViewsWithIds.put(R.id.prices_card, 7);
        sViewsWithIds.put(R.id.part_price_text_view, 8);
        sViewsWithIds.put(R.id.delivery_fees_text_view, 9);
        sViewsWithIds.put(R.id.cash_on_delivery_layout, 10);
        sViewsWithIds.put(R.id.delivery_extra_fees_text_view, 11);
        sViewsWithIds.put(R.id.discount_layout, 12);
        sViewsWithIds.put(R.id.discount_text_view, 13);
        sViewsWithIds.put(R.id.vat_text, 14);
        sViewsWithIds.put(R.id.vat_text_view, 15);
        sViewsWithIds.put(R.id.total, 16);
        sViewsWithIds.put(R.id.total_price_text_view, 17);
    }

    public RequestSummaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the 17 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Example: car_info is mapped to slot 4, so bindings[4] is the first view argument. Slot 0 is
     * cast to RelativeLayout, so the layout's root must be one or construction throws
     * ClassCastException.
     */
    private RequestSummaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // this.root names an inherited field, not the View parameter; its plain tag is cleared
        // once mapping has read it.
        this.root.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Leaves a bind pending, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for "everything", since no variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 ends the pending state that invalidateAll started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
