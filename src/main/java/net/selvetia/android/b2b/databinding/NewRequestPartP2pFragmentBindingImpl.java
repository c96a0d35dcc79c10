/*
 * Binds the new_request_part_p2p_fragment layout, whose root and three views with ids are mapped
 * into slots 0 to 3 and passed to the abstract binding. The only state is mDirtyFlags, which the
 * constructor sets through invalidateAll and executeBindings clears. No variables or observed
 * fields exist.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Concrete binding for new_request_part_p2p_fragment. It binds no variables, so it only tracks
 * whether a bind is pending.
 */
public class NewRequestPartP2pFragmentBindingImpl extends NewRequestPartP2pFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the three ids take slots 1 to 3. For example, R.id.next_button
        // takes slot 3, which becomes nextButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parts_recycler_view, 1);
        sViewsWithIds.put(R.id.add_part_button, 2);
        sViewsWithIds.put(R.id.next_button, 3);
    }

    public NewRequestPartP2pFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewRequestPartP2pFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, which are alphabetical: addPartButton,
        // nextButton, partsRecyclerView, root. A mismatched view type throws ClassCastException at
        // its cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // this.root is the slot 0 field, the same view as the root parameter. Its tag is cleared
        // after mapping.
        this.root.setTag(null);
        // Stores this binding on the root view for later lookup from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the single pending bind.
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
            // The variable is ignored, and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings is false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
