/*
 * Maps a ticket row's seven views into typed fields and keeps a one-bit rebind state. mapBindings
 * fills slot 0 with the row root and slots 1 to 6 from sViewsWithIds. The constructor reorders
 * them into the superclass's parameter order, records this binding on the root and schedules a
 * rebind whose executeBindings only clears mDirtyFlags.
 */
package net.selvetia.android.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;

public class ZendeskTicketAdapterItemBindingImpl extends ZendeskTicketAdapterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six ids in slots 1 to 6 plus root slot 0 give the count of 7 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.agentPhoto, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.end_layout, 3);
        sViewsWithIds.put(R.id.timestamp, 4);
        sViewsWithIds.put(R.id.status_layout, 5);
        sViewsWithIds.put(R.id.status, 6);
    }

    public ZendeskTicketAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZendeskTicketAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, not slot order. status_layout sits in slot 5 and status in
        // slot 6, so bindings[6] goes to status before bindings[5] goes to statusLayout, and
        // timestamp from slot 4 follows them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // zendeskTicketLayout is the root from slot 0. Its plain tag is cleared, and setRootTag
        // then records this binding on that root.
        this.zendeskTicketLayout.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so mDirtyFlags becomes 1 and hasPendingBindings returns
        // true until the scheduled executeBindings clears it.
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

    /**
     * Stores nothing and reports true for any variableId.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
