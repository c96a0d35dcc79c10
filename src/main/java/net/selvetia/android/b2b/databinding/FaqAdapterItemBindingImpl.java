/*
 * Backs FaqAdapterItemBinding by locating the question, the expandable answer block, the answer
 * text and the yes and no buttons inside one list item. The id map gives each view a slot, the
 * private constructor passes those slots to the base class in its parameter order, and it keeps
 * the LinearLayout root in a private field because the base class has none for it. One dirty flag
 * is the only state: invalidateAll sets it and schedules a rebind, executeBindings clears it.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Concrete binding for faq_adapter_item. It binds no variables, so it only tracks whether a bind is
 * pending.
 */
public class FaqAdapterItemBindingImpl extends FaqAdapterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to ids; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.question_text, 1);
        sViewsWithIds.put(R.id.expanable_layout, 2);
        sViewsWithIds.put(R.id.answer_text, 3);
        sViewsWithIds.put(R.id.yes_button, 4);
        sViewsWithIds.put(R.id.no_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FaqAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FaqAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // expanable_layout was put at slot 2, so bindings[2] becomes expanableLayout, the second
        // view parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to spot the root; the binding itself is kept under the
        // keyed tag set next.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
                // The base class checks this before running executeBindings, so after the flag is
                // cleared executePendingBindings does nothing.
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
