/*
 * Maps the views of shipment_tracking_fragment into ShipmentTrackingFragmentBinding. mapBindings
 * fills six slots in one walk of the tree, using sViewsWithIds for the ids and slot 0 for the root
 * RelativeLayout. The constructor reorders them to fit the superclass parameters and then marks
 * everything dirty. executeBindings later just resets mDirtyFlags, because nothing is bound.
 */
package net.selvetia.android.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;

public class ShipmentTrackingFragmentBindingImpl extends ShipmentTrackingFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 5 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tracking_number_text_view, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.steps_recycler_view, 3);
        sViewsWithIds.put(R.id.empty_state_layout, 4);
        sViewsWithIds.put(R.id.loading_layout, 5);
    }

    public ShipmentTrackingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five ids in sViewsWithIds; the two must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Example: slot 5, loading_layout, fills the second parameter, loadingLayout, and slot 1,
     * tracking_number_text_view, fills the last, trackingNumberTextView.
     */
    private ShipmentTrackingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot indices are not sequential.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the layout's marker tag from the root, so that setRootTag can put this binding
        // in its place.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for "everything", since no variables exist.
                mDirtyFlags = 0x1L;
        }
        // Only schedules a pass, and the pass runs executeBindings, which clears the flag set just
        // above.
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
        // Accepts any variable id as set without storing it, so the views stay as they were
        // inflated.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has nothing to write, so it only resets the flag, which makes hasPendingBindings return
     * false.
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
