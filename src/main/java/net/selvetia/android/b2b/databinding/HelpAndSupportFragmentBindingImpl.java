/*
 * Binds help_and_support_fragment, handing its RelativeLayout root and four TextViews to the base
 * class. A static id-to-slot table tells mapBindings where each view goes in a five-slot array.
 * The constructor reads the slots in the base constructor's parameter order, clears the root's
 * tag, tags the root with this binding and marks it dirty. There are no variables or observed
 * fields, so a bind pass only resets the flag that invalidateAll set.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Concrete binding for help_and_support_fragment. It binds no variables, so it only tracks whether
 * a bind is pending.
 */
public class HelpAndSupportFragmentBindingImpl extends HelpAndSupportFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices read in the private constructor; a mismatch
        // would give one button's view to another field or fail the cast.
        sViewsWithIds.put(R.id.faq_button, 1);
        sViewsWithIds.put(R.id.contact_us_button, 2);
        sViewsWithIds.put(R.id.help_and_support_center_button, 3);
        sViewsWithIds.put(R.id.new_ticket_button, 4);
    }

    public HelpAndSupportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root plus 1 to 4 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HelpAndSupportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order: contactUsButton
        // comes first and reads slot 2, while faqButton reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // this.root is the RelativeLayout field filled from slot 0, not the View parameter of the
        // same name.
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
            // Only the flag is cleared; no view is written during a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
