/*
 * Binds login_activity: a LinearLayout root with an included toolbar layout whose binding fills
 * slot 1 of a two-slot array. The toolbar binding is registered as contained, and each lifecycle
 * call is passed on to it. invalidateAll invalidates it, hasPendingBindings also asks it, and
 * executeBindings runs its pending work after clearing this binding's own flag. This binding has
 * no variables or observed fields of its own.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for login_activity. It binds no variables; each pass runs the included toolbar
 * binding too.
 */
public class LoginActivityBindingImpl extends LoginActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 2 is the size of the slot array and matches the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The include sits directly under the root (slot 0) and fills slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {net.selvetia.android.b2b.R.layout.toolbar});
        // A null map means mapBindings fills only the slots above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.selvetia.android.b2b.databinding.ToolbarBinding) bindings[1]
            );
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the toolbar, so the next pass rebinds it as well.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flag is
        // zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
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
        // The toolbar's pass runs inside this one, after this binding's flag has been reset.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
