/*
 * Backs EditProfileFragmentBinding by finding its eight views with ids and its RelativeLayout root
 * in the inflated tree, then passing them to the base constructor. The static id map decides which
 * array slot each view lands in, and the private constructor reads those slots back in the base
 * class's parameter order. With no variables or observed fields, the only state is one dirty flag:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Concrete binding for edit_profile_fragment. It binds no variables, so it only tracks whether a
 * bind is pending.
 */
public class EditProfileFragmentBindingImpl extends EditProfileFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 8; slot 0 is left for the root, which mapBindings fills itself.
        sViewsWithIds.put(R.id.first_name_edit_text, 1);
        sViewsWithIds.put(R.id.last_name_edit_text, 2);
        sViewsWithIds.put(R.id.email_edit_text, 3);
        sViewsWithIds.put(R.id.mobile_text, 4);
        sViewsWithIds.put(R.id.show_number_checkbox, 5);
        sViewsWithIds.put(R.id.area_button, 6);
        sViewsWithIds.put(R.id.city_button, 7);
        sViewsWithIds.put(R.id.save_button, 8);
    }

    public EditProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight ids above; a smaller count would leave no room for
        // slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the id map: area_button was put at 6, so bindings[6] becomes
        // areaButton, the first view parameter. Each cast throws ClassCastException if the layout
        // holds a different view type under that id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every view field is set.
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
        // With a local field count of 0 nothing is observed, so no change ever asks for a rebind.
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
