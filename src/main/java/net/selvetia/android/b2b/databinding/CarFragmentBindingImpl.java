/*
 * Implements the car_fragment binding. A static table gives each of sixteen view ids a slot from 1
 * to 16, and mapBindings fills a seventeen-slot array by walking the view tree from the root. The
 * private constructor casts each slot to its view type and passes it to the base class. Slot 0,
 * the outer NestedScrollView, is kept privately. The layout has no variables, so the dirty flag
 * only tracks whether a pass is pending, and executeBindings just clears it.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

public class CarFragmentBindingImpl extends CarFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The order of the slots is not the order of the fields; the constructor below reads each
        // view by the number it gets here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.manufacturer_button, 2);
        sViewsWithIds.put(R.id.model_button, 3);
        sViewsWithIds.put(R.id.year_button, 4);
        sViewsWithIds.put(R.id.head_layout, 5);
        sViewsWithIds.put(R.id.help_button, 6);
        sViewsWithIds.put(R.id.photo_layout, 7);
        sViewsWithIds.put(R.id.vin_image, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.remove_button, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.add_photo_layout, 12);
        sViewsWithIds.put(R.id.vin_number_text_input_layout, 13);
        sViewsWithIds.put(R.id.vin_number_edit_text, 14);
        sViewsWithIds.put(R.id.add_car_button, 15);
        sViewsWithIds.put(R.id.add_car_request, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public CarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root's slot 0 plus the sixteen ids in the table; no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id got above: add_car_button was put at 15, so
        // bindings[15] becomes addCarButton. A view type changed in the layout would make its cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.Spinner) bindings[4]
            );
        // Slot 0 is the layout's outermost view, and it has no id entry in the table.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag used to locate the root; setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start as all ones; resetting them to bit 0 and requesting a rebind
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This check is inside the lock because executeBindings clears the flags under the
            // same monitor.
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
        // Returning false means no field change causes a rebind, which holds because no observable
        // fields exist.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
