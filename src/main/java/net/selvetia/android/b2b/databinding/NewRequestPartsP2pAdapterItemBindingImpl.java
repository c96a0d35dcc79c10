/*
 * Binds a card-shaped list item layout to typed view references and carries no data expressions.
 * The constructor finds the views, gives them to the parent binding, clears the root's tag and
 * marks the binding dirty. The only state is a dirty flag. invalidateAll sets that flag and asks
 * for a rebind. executeBindings just clears the flag, because no view values are computed here.
 */
package net.selvetia.android.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;

public class NewRequestPartsP2pAdapterItemBindingImpl extends NewRequestPartsP2pAdapterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root card, so
     * the ids take slots 1 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.part_edit_text, 2);
        sViewsWithIds.put(R.id.camera_layout, 3);
        sViewsWithIds.put(R.id.part_image, 4);
        sViewsWithIds.put(R.id.camera_button, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.quantity_spinner, 8);
        sViewsWithIds.put(R.id.original_button, 9);
        sViewsWithIds.put(R.id.replacement_button, 10);
        sViewsWithIds.put(R.id.used_button, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public NewRequestPartsP2pAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots hold the root plus the 11 ids above. mapBindings walks the inflated tree and
        // puts each found view into the slot its id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewRequestPartsP2pAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own parameter order, not in slot order.
        // For example, its first view comes from slot 5 (camera_button) and its third from slot 1
        // (close_button). The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to identify the layout root, which leaves the
        // root's plain tag free for other code.
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first rebind never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the flag because invalidateAll and executeBindings may run on different threads.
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
