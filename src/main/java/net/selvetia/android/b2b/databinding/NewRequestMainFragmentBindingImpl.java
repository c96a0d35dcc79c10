/*
 * Binds the new_request_main_fragment layout by mapping the root and sixteen views with ids into
 * fixed slots and passing them to the abstract binding's constructor. There are no variables or
 * observed fields, so the only state is mDirtyFlags. The constructor leaves one bind pending,
 * executeBindings clears it, and invalidateAll sets it again and requests a rebind.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Concrete binding for new_request_main_fragment. It binds no variables, so it only tracks whether
 * a bind is pending.
 */
public class NewRequestMainFragmentBindingImpl extends NewRequestMainFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is taken by the
        // root, so these slots run from 1 to 16. For example, R.id.cars_spinner goes to slot 2,
        // which the constructor casts to Spinner and passes as carsSpinner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root1, 1);
        sViewsWithIds.put(R.id.cars_spinner, 2);
        sViewsWithIds.put(R.id.add_car_button, 3);
        sViewsWithIds.put(R.id.request_type_rbg, 4);
        sViewsWithIds.put(R.id.type_new_radio_button, 5);
        sViewsWithIds.put(R.id.type_used_radio_button, 6);
        sViewsWithIds.put(R.id.new_button, 7);
        sViewsWithIds.put(R.id.used_button, 8);
        sViewsWithIds.put(R.id.request_layout, 9);
        sViewsWithIds.put(R.id.parts_recyclerview, 10);
        sViewsWithIds.put(R.id.add_part_button, 11);
        sViewsWithIds.put(R.id.area_button, 12);
        sViewsWithIds.put(R.id.city_button, 13);
        sViewsWithIds.put(R.id.describtion_edit_text, 14);
        sViewsWithIds.put(R.id.char_length, 15);
        sViewsWithIds.put(R.id.next_button, 16);
    }

    public NewRequestMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NewRequestMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical parameter order, not in slot order.
        // The local field count is 0 because nothing is observed. A view whose type differs from
        // its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // this.root is the RelativeLayout field filled from slot 0, the same view as the root
        // parameter. Its tag is cleared after mapBindings has used it.
        this.root.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, so a fresh binding reports one pending bind.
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
            // The id and value are ignored, and true is returned for every call.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
