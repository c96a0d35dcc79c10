/*
 * Fills the registration binding from an inflated view. mapBindings builds a twelve-slot array;
 * the private constructor passes slots 1 to 11 to the superclass and keeps slot 0, the outer
 * scroll view, in a private field. No data is bound, so rebinding only clears a dirty flag.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;

public class RegisterUserFragmentBindingImpl extends RegisterUserFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ID root is an inner view here, so it takes slot 1; slot 0 stays with the outer view.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.first_name_text_input_layout, 3);
        sViewsWithIds.put(R.id.first_name_edit_text, 4);
        sViewsWithIds.put(R.id.last_name_text_input_layout, 5);
        sViewsWithIds.put(R.id.last_name_edit_text, 6);
        sViewsWithIds.put(R.id.email_text_input_layout, 7);
        sViewsWithIds.put(R.id.email_edit_text, 8);
        sViewsWithIds.put(R.id.area_button, 9);
        sViewsWithIds.put(R.id.city_button, 10);
        sViewsWithIds.put(R.id.register_button, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public RegisterUserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: eleven listed IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RegisterUserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order, not slot order: areaButton gets slot 9, cityButton slot 10 and the
        // root field slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The superclass has no field for the outer scroll view, so it is kept here. The cast
        // fails if the layout's outer view is another class.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Its tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
