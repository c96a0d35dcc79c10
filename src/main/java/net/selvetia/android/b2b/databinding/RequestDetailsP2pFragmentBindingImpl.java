/*
 * Concrete binding for request_details_p2p_fragment. Ten view ids map to slots 1 to 10, and
 * mapBindings fills an 11-entry array from the inflated tree. The private constructor passes the
 * casts to the superclass, whose root field takes slot 0, the layout's top RelativeLayout. It then
 * clears that view's tag, records this binding on it and marks everything dirty.
 */
package net.selvetia.android.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;

public class RequestDetailsP2pFragmentBindingImpl extends RequestDetailsP2pFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 10 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.request_number_text_view, 1);
        sViewsWithIds.put(R.id.date_text_view, 2);
        sViewsWithIds.put(R.id.plate_number_text_view, 3);
        sViewsWithIds.put(R.id.car_text_view, 4);
        sViewsWithIds.put(R.id.parts_recycler_view, 5);
        sViewsWithIds.put(R.id.empty_state_layout, 6);
        sViewsWithIds.put(R.id.continue_pay_button, 7);
        sViewsWithIds.put(R.id.payment_layout, 8);
        sViewsWithIds.put(R.id.total_price_text_view, 9);
        sViewsWithIds.put(R.id.summary_text_view, 10);
    }

    public RequestDetailsP2pFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten mapped ids; an id missing from the layout leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * For example, car_text_view sits in slot 4 but carTextView is the first superclass parameter,
     * so bindings[4] leads the list; root comes from bindings[0] because no id is mapped for it
     * here.
     */
    private RequestDetailsP2pFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot indices are not sequential.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // this.root is the superclass field, the same view as the root argument, since slot 0 is
        // the view mapBindings started from; the bare name root on the next line means the
        // argument.
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x1 and requests a rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only effect, so hasPendingBindings turns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
