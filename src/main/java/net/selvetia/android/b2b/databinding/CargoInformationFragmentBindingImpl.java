/*
 * Concrete data binding for cargo_information_fragment. The constructor walks the inflated view
 * tree once through mapBindings, hands the views it finds to the superclass by slot, and then
 * marks the binding dirty. The layout declares no variables or observable fields, so a later bind
 * pass through executeBindings only clears mDirtyFlags under the lock. The flag field starts with
 * every bit set, and the invalidateAll call in the constructor narrows it to the single bit this
 * class uses.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for cargo_information_fragment. It has no variables, so a bind pass only clears the
 * dirty flag.
 */
public class CargoInformationFragmentBindingImpl extends CargoInformationFragmentBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot index for mapBindings; apart from the root, only the ids listed
     * here get a slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the views' order in the layout. Slot 0 is the root, which has no entry
        // here.
        sViewsWithIds.put(R.id.continue_pay_button, 1);
        sViewsWithIds.put(R.id.total_price_text_view1, 2);
        sViewsWithIds.put(R.id.price_textview, 3);
        sViewsWithIds.put(R.id.main_view, 4);
        sViewsWithIds.put(R.id.first_name_edit_text, 5);
        sViewsWithIds.put(R.id.last_name_edit_text, 6);
        sViewsWithIds.put(R.id.mobile_edit_text, 7);
        sViewsWithIds.put(R.id.area_button, 8);
        sViewsWithIds.put(R.id.city_button, 9);
        sViewsWithIds.put(R.id.district_text_input_layout, 10);
        sViewsWithIds.put(R.id.district_edit_text, 11);
        sViewsWithIds.put(R.id.street_text_input_layout, 12);
        sViewsWithIds.put(R.id.street_edit_text, 13);
        sViewsWithIds.put(R.id.landmark_text_input_layout, 14);
        sViewsWithIds.put(R.id.landmark_edit_text, 15);
    }

    /**
     * mapBindings returns an Object[16] in which each slot holds the view found for that index; a
     * slot stays null if the layout has no such view.
     */
    public CargoInformationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the 15 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Receives that array. For example, the first view argument is bindings[8], the area_button
     * slot, while the RelativeLayout root comes from slot 0.
     */
    private CargoInformationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // this.root names the inherited field, not the View parameter; its tag is set to null
        // because mapping no longer needs it.
        this.root.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // Runs last, after every view field is set, because it may schedule a bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags share this lock with executeBindings and hasPendingBindings;
        // requestRebind is called only after the lock is released.
        synchronized(this) {
                // One bit stands for "everything", since no variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until the next executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views; clearing the flag under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
