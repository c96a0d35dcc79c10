/*
 * Implements the car_request_fragment binding. A static table gives six view ids the slots 1 to 6,
 * and mapBindings fills a seven-slot array. The private constructor casts each slot into a base
 * field. The outermost RelativeLayout is itself an exposed field, so no private root view is kept.
 * The layout has no variables, so the dirty flag only signals a pending pass, which
 * executeBindings clears.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

public class CarRequestFragmentBindingImpl extends CarRequestFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads each view by the slot number given here; company_edit_text is 2,
        // so bindings[2] becomes companyEditText.
        sViewsWithIds.put(R.id.company_text_input_layout, 1);
        sViewsWithIds.put(R.id.company_edit_text, 2);
        sViewsWithIds.put(R.id.model_text_input_layout, 3);
        sViewsWithIds.put(R.id.model_text_input_layout_edit_text, 4);
        sViewsWithIds.put(R.id.year_button, 5);
        sViewsWithIds.put(R.id.send_car_button, 6);
    }

    public CarRequestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the outermost view's slot 0 plus the six ids below; sIncludes is null
        // because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CarRequestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes straight to the root field rather than into a private view, because the
        // outer RelativeLayout is exposed to callers.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[6]
            , (android.widget.Spinner) bindings[5]
            );
        // this.root is the field filled from slot 0, the same view as the root parameter. Its
        // layout tag is cleared before setRootTag stores this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start as all ones at construction; here they drop to bit 0, and
                // requestRebind schedules executeBindings to reset them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the lock that executeBindings also holds while clearing the
            // flags.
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
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
