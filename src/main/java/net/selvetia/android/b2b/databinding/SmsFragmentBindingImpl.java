/*
 * Maps the views of sms_fragment into SmsFragmentBinding, filling ten slots in one walk of the
 * tree. sViewsWithIds gives the mobile number, the five digit views, the timer and the resend and
 * error rows slots 1 to 9, and the root LinearLayout takes slot 0. The constructor passes these to
 * the superclass in its parameter order and marks the binding dirty. The later cycle only clears
 * mDirtyFlags.
 */
package net.selvetia.android.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;

public class SmsFragmentBindingImpl extends SmsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 9 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mobile_number_text_view, 1);
        sViewsWithIds.put(R.id.digit1, 2);
        sViewsWithIds.put(R.id.digit2, 3);
        sViewsWithIds.put(R.id.digit3, 4);
        sViewsWithIds.put(R.id.digit4, 5);
        sViewsWithIds.put(R.id.digit5, 6);
        sViewsWithIds.put(R.id.timer, 7);
        sViewsWithIds.put(R.id.resend_layout, 8);
        sViewsWithIds.put(R.id.code_error_layout, 9);
    }

    public SmsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root plus the nine ids; adding an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Example: slot 9, code_error_layout, is passed first, as codeErrorLayout; digit1 to digit4
     * come from slots 2 to 5, and slot 6, digit5, is the one cast to EditText instead of TextView.
     */
    private SmsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot indices are not sequential.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's marker tag so that setRootTag can store this binding on that view.
        this.root.setTag(null);
        setRootTag(root);
        // Must follow the field setup, because it schedules the first pass over this binding.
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
     * Reports every id as set but keeps no value, so the code and timer views are never set from
     * here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With 0 local fields nothing is observed, so this is never a reason to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the lock, because no expressions exist to write into the ten
     * views.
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
