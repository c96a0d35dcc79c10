/*
 * Backs EditVinFragmentBinding by collecting the VIN field, the photo controls, the progress bar,
 * the two buttons and the RelativeLayout root from the inflated tree. The id map fixes each view's
 * slot in the array that mapBindings returns, and the private constructor hands those slots to the
 * base class in its alphabetical parameter order. It binds no variables, so invalidateAll only
 * sets one dirty bit and schedules a rebind, and executeBindings only clears that bit.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Concrete binding for edit_vin_fragment. It binds no variables, so it only tracks whether a bind
 * is pending.
 */
public class EditVinFragmentBindingImpl extends EditVinFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 9 in this order; slot 0 belongs to the root.
        sViewsWithIds.put(R.id.vin_number_edit_text, 1);
        sViewsWithIds.put(R.id.check_text_view, 2);
        sViewsWithIds.put(R.id.help_button, 3);
        sViewsWithIds.put(R.id.add_photo_layout, 4);
        sViewsWithIds.put(R.id.photo_layout, 5);
        sViewsWithIds.put(R.id.vin_image, 6);
        sViewsWithIds.put(R.id.remove_button, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.update_vin_number, 9);
    }

    public EditVinFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers the root slot plus nine ids; it must grow whenever an id is added
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EditVinFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // vin_number_edit_text was mapped to 1, so bindings[1] ends up in the last parameter,
        // vinNumberEditText; a view of another type under that id makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with a single bit that stands for the
                // whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it, so a caller on another thread sees a consistent value.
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
        // No observable fields are registered, so this never requests a rebind.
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
