/*
 * Maps the Zendesk layout's four views into typed fields and keeps a one-bit rebind state.
 * mapBindings fills slot 0 with the root and slots 1 to 3 from sViewsWithIds. The constructor
 * passes these to the superclass in its parameter order, records this binding on the root and
 * schedules a rebind whose executeBindings only clears mDirtyFlags.
 */
package net.selvetia.android.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;

public class ZendeskFragmentBindingImpl extends ZendeskFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three ids plus root slot 0 give the count of 4 passed to mapBindings. A new id needs
        // both a slot here and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.button_tickets_list, 2);
        sViewsWithIds.put(R.id.button_new_ticket, 3);
    }

    public ZendeskFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZendeskFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // this.root is the inherited RelativeLayout field filled from slot 0, not the
        // constructor's root parameter. Its plain tag is cleared, and setRootTag then records this
        // binding on the root.
        this.root.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
