/*
 * Ties the mada_webview_fragment views to their fields and drives the included toolbar binding
 * along with its own. The constructor maps three slots: root, toolbar include and web view. It
 * then registers the toolbar as a contained binding and invalidates. From then on, invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's dirty flag and then forward to
 * the toolbar.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Concrete binding for mada_webview_fragment. It binds no variables; each pass runs the included
 * toolbar binding too.
 */
public class MadaWebviewFragmentBindingImpl extends MadaWebviewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits directly under the root (slot 0) and fills slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {net.selvetia.android.b2b.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the web view, so the count 3 given to mapBindings below must cover slots 0
        // through 2.
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MadaWebviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MadaWebviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.selvetia.android.b2b.databinding.ToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Makes this binding the toolbar's container, so the toolbar is bound during this
        // binding's passes rather than on its own.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow setContainedBinding because it also invalidates toolbarLayout, and the
        // toolbar's rebind request then reaches this binding as its container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // A pass still counts as pending when only the toolbar is dirty and this binding's own
        // flag is already 0.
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
        // This binding updates no views itself, so running the included toolbar binding is all a
        // pass does.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
