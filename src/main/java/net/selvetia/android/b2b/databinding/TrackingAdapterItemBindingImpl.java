/*
 * Concrete binding for tracking_adapter_item that holds views only. The constructor has
 * mapBindings fill a nine-slot array, with the LinearLayout root in slot 0 and the eight ids in
 * slots 1 to 8. It then hands those slots to the superclass's final fields in alphabetical field
 * order. No variables or observables exist, so executeBindings writes no view; the dirty bit set
 * by invalidateAll and cleared there is the only state.
 */
package net.selvetia.android.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;

public class TrackingAdapterItemBindingImpl extends TrackingAdapterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 8 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        // These ids match those of steps_adapter_item, but the slots differ: tick_icon is slot 3
        // here, not 4.
        sViewsWithIds.put(R.id.circle_layout, 2);
        sViewsWithIds.put(R.id.tick_icon, 3);
        sViewsWithIds.put(R.id.bottom_view, 4);
        sViewsWithIds.put(R.id.step_text_view, 5);
        sViewsWithIds.put(R.id.step_text, 6);
        sViewsWithIds.put(R.id.date_text_view, 7);
        sViewsWithIds.put(R.id.time_text_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrackingAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root plus eight ids. bindings[7] and bindings[8] are cast to TextView for
        // the date and time fields, so those ids must name TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrackingAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot indices are not sequential.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Ignores both arguments and returns true for every id, as there are no variables.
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
            // Clearing the bit is the whole binding step; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
