/*
 * Fills PartDetailsAdapterItemBinding's fields from the inflated row. mapBindings fills an 8-slot
 * array: slot 0 is the root LinearLayout, and slots 1 to 7 come from the ids in sViewsWithIds. The
 * superclass receives slots 1 to 7 in its alphabetical parameter order. The root has no field
 * there, so it is kept privately in mboundView0. The dirty flag is set by invalidateAll and
 * cleared by executeBindings under the object's lock.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Concrete binding for part_details_adapter_item. It binds no variables, so it only tracks whether
 * a bind is pending.
 */
public class PartDetailsAdapterItemBindingImpl extends PartDetailsAdapterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.part_name_text_view, 1);
        sViewsWithIds.put(R.id.quantity_layout, 2);
        sViewsWithIds.put(R.id.quantity_text_view, 3);
        sViewsWithIds.put(R.id.unit_price_layout, 4);
        sViewsWithIds.put(R.id.price_text_view, 5);
        sViewsWithIds.put(R.id.total_layout, 6);
        sViewsWithIds.put(R.id.total_part_price_text_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PartDetailsAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root's slot 0 plus slots 1 to 7 mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PartDetailsAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: unit_price_layout is slot 4 in layout order but the last argument, because
        // unitPriceLayout sorts last among the field names.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Slot 0 is cast to LinearLayout, so the row's root must be a LinearLayout or construction
        // throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under its own key, so DataBindingUtil.getBinding can
        // return it for a recycled row view.
        setRootTag(root);
        // Runs after every field is set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist, so the arguments are ignored and the result is true for every call.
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
            // The whole bind pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
