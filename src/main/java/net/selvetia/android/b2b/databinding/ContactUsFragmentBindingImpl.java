/*
 * Concrete binding for contact_us_fragment. mapBindings fills nine slots from the ids below, and
 * the constructor passes them to ContactUsFragmentBinding in that class's parameter order before
 * marking the binding dirty. With no variables, each bind pass only resets mDirtyFlags.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Concrete binding for contact_us_fragment. It binds no variables, so it only tracks whether a bind
 * is pending.
 */
public class ContactUsFragmentBindingImpl extends ContactUsFragmentBinding  {

    /**
     * Null because no bound layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 8 follow these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text_input_layout, 1);
        sViewsWithIds.put(R.id.name_edit_text, 2);
        sViewsWithIds.put(R.id.email_text_input_layout, 3);
        sViewsWithIds.put(R.id.email_edit_text, 4);
        sViewsWithIds.put(R.id.message_text_input_layout, 5);
        sViewsWithIds.put(R.id.message_edit_text, 6);
        sViewsWithIds.put(R.id.char_length, 7);
        sViewsWithIds.put(R.id.send_button, 8);
    }

    public ContactUsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are reordered to match the superclass parameters. charLength comes first, from slot 7;
     * the RelativeLayout root comes from slot 0; and sendButton comes last, from slot 8.
     */
    private ContactUsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            );
        // this.root is the superclass field filled from slot 0, the same view as the root
        // parameter; its tag is cleared once mapping is done.
        this.root.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Runs after all nine fields are set; it sets the single dirty bit and asks for a bind
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares this lock with executeBindings and hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; nothing is stored.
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
        // Clearing the bit makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
