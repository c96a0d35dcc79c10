/*
 * Concrete binding for ticket_rating_dialog with no variables. The constructor has mapBindings
 * fill a twelve-slot array, with the LinearLayout root in slot 0 and the eleven ids of
 * sViewsWithIds in slots 1 to 11. It then passes those eleven slots to the superclass in that
 * class's field order. Afterwards only mDirtyFlags changes: invalidateAll sets it to 0x1 and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, all under the
 * same lock.
 */
package net.selvetia.android.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;

public class TicketRatingDialogBindingImpl extends TicketRatingDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 11 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_rating, 1);
        sViewsWithIds.put(R.id.message_text_view, 2);
        sViewsWithIds.put(R.id.satisfied_button, 3);
        sViewsWithIds.put(R.id.not_satisfied_button, 4);
        sViewsWithIds.put(R.id.ticket_feedback, 5);
        sViewsWithIds.put(R.id.reasons_button, 6);
        sViewsWithIds.put(R.id.feedback, 7);
        sViewsWithIds.put(R.id.send_feedback_button, 8);
        sViewsWithIds.put(R.id.cancel_feedback_button, 9);
        sViewsWithIds.put(R.id.ticket_rating_done, 10);
        sViewsWithIds.put(R.id.done_button, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TicketRatingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the root plus eleven ids. The array is sized by this count, so a new entry in
        // sViewsWithIds needs a bigger one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TicketRatingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot indices are not sequential.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once the views are stored and the field initializer has set mDirtyFlags to
        // all ones, which this narrows to 0x1.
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
            // Example: right after construction mDirtyFlags is 0x1, so this returns true. Once
            // executeBindings has run it is 0, and this returns false until the next
            // invalidateAll.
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
        // Always false: 0 local fields were passed up, so no observable is registered.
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
