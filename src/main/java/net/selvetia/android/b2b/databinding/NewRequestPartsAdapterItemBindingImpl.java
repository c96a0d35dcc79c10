/*
 * Binds one row of new_request_parts_adapter_item. The root LinearLayout and seven views with ids
 * are mapped into slots 0 to 7. The seven child views go to the abstract binding, and the root
 * stays in a private field. With no variables or observed fields, only mDirtyFlags changes:
 * invalidateAll sets it, and executeBindings clears it.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Concrete binding for new_request_parts_adapter_item. It binds no variables, so it only tracks
 * whether a bind is pending.
 */
public class NewRequestPartsAdapterItemBindingImpl extends NewRequestPartsAdapterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seven child ids take slots 1 to 7 after the root in slot 0. Ids not listed here,
        // such as progress_bar and loading, get no slot and no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.part_edit_text, 2);
        sViewsWithIds.put(R.id.part_image, 3);
        sViewsWithIds.put(R.id.camera_button, 4);
        sViewsWithIds.put(R.id.decrease_button, 5);
        sViewsWithIds.put(R.id.counter, 6);
        sViewsWithIds.put(R.id.increase_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewRequestPartsAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewRequestPartsAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical order. For example, cameraButton first
        // from slot 4, then closeButton from slot 1. A view of another type throws
        // ClassCastException at its cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The root is not a field of the abstract binding, so it is kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Its tag has been read by mapBindings and is cleared now that the root is mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the row's view leads back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and only bit 0 is used.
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
            // Ignores the id and value and always returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
