/*
 * Binds the new_request_main_p2p_fragment layout: the root and sixteen views with ids go into
 * fixed slots, are cast, and are handed to the abstract binding. With no variables or observed
 * fields, the class keeps only mDirtyFlags. The constructor leaves one bind pending through
 * invalidateAll, and executeBindings clears it.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Concrete binding for new_request_main_p2p_fragment. It binds no variables, so it only tracks
 * whether a bind is pending.
 */
public class NewRequestMainP2pFragmentBindingImpl extends NewRequestMainP2pFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is taken by the root, so ids
        // use 1 to 16. For example, R.id.vin_image takes slot 11, which becomes the vinImage
        // ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.car_edit_text, 2);
        sViewsWithIds.put(R.id.search_car_button, 3);
        sViewsWithIds.put(R.id.car_layout, 4);
        sViewsWithIds.put(R.id.manufacturer_button, 5);
        sViewsWithIds.put(R.id.model_button, 6);
        sViewsWithIds.put(R.id.year_button, 7);
        sViewsWithIds.put(R.id.vin_number_edit_text, 8);
        sViewsWithIds.put(R.id.plate_number_edit_text, 9);
        sViewsWithIds.put(R.id.help_button, 10);
        sViewsWithIds.put(R.id.vin_image, 11);
        sViewsWithIds.put(R.id.add_photo_layout, 12);
        sViewsWithIds.put(R.id.photo_layout, 13);
        sViewsWithIds.put(R.id.loading, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
        sViewsWithIds.put(R.id.next_button, 16);
    }

    public NewRequestMainP2pFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the sixteen ids in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NewRequestMainP2pFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so slot numbers jump
        // around. For example, addPhotoLayout comes first but reads slot 12. A slot holding a view
        // of another type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.Spinner) bindings[7]
            );
        // The field this.root comes from slot 0, the same view as the root parameter. Its tag is
        // cleared once mapBindings has read it.
        this.root.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, and hasPendingBindings treats any nonzero value as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with writes from invalidateAll and executeBindings.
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
            // Accepts any id and value without storing them, and always returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else happens in a bind: the views keep whatever state fragment code gave
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
