/*
 * Maps the views of requests_main_fragment into the fields of RequestsMainFragmentBinding and runs
 * a binding cycle that has nothing to update. The constructor walks the inflated tree once with
 * mapBindings, using sViewsWithIds to put each view that has an id into its slot, then hands the
 * slots to the superclass. After that, invalidateAll, requestRebind and executeBindings only set
 * and clear the shared mDirtyFlags, under a lock on this binding.
 */
package net.selvetia.android.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;

public class RequestsMainFragmentBindingImpl extends RequestsMainFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 8 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.request_recyclerview, 3);
        sViewsWithIds.put(R.id.empty_state_layout, 4);
        sViewsWithIds.put(R.id.new_request_layout, 5);
        sViewsWithIds.put(R.id.login_empty_state_layout, 6);
        sViewsWithIds.put(R.id.login_button, 7);
        sViewsWithIds.put(R.id.loading_layout, 8);
    }

    /**
     * The slot count 9 is the root plus the eight ids in sViewsWithIds, so a new id in the layout
     * needs both a map entry and a larger count.
     */
    public RequestsMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Example: bindings[4] holds empty_state_layout and goes to the first superclass parameter,
     * emptyStateLayout, while the RelativeLayout in slot 0 becomes the root field.
     */
    private RequestsMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot indices are not sequential.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Clears the marker tag that the layout puts on its root, so that setRootTag can record
        // this binding on that view for later lookups.
        this.root.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field is assigned.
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

    /**
     * Accepts any variable id and reports it as set, but stores nothing, so no value can change
     * these views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, because there are no view properties to write; after this
     * hasPendingBindings returns false.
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
