/*
 * Connects the views of the order_tracking_p2p_fragment layout to the typed fields of
 * OrderTrackingP2pFragmentBinding. The public constructor has mapBindings walk the inflated tree
 * and fill a 31-slot array, placing each view by the id-to-slot table in sViewsWithIds. The
 * private constructor casts the slots, hands them to the superclass, clears the root's tag and
 * attaches this binding to it. From then on mDirtyFlags, read and written under the object's lock,
 * records whether a pass is pending: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for order_tracking_p2p_fragment. It has no variables, so a bind pass only clears the
 * dirty flag.
 */
public class OrderTrackingP2pFragmentBindingImpl extends OrderTrackingP2pFragmentBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to build nested bindings for.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Read only by mapBindings; a view whose id is a key here is stored at that slot of the
     * bindings array, and an id absent from the inflated tree leaves its slot null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the views' order in the layout. Slot 0 is the root, which has no entry
        // here.
        sViewsWithIds.put(R.id.tracking_button, 1);
        sViewsWithIds.put(R.id.button_text, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.request_card, 4);
        sViewsWithIds.put(R.id.details, 5);
        sViewsWithIds.put(R.id.request_number_text, 6);
        sViewsWithIds.put(R.id.request_number_text_view, 7);
        sViewsWithIds.put(R.id.date_text, 8);
        sViewsWithIds.put(R.id.date_text_view, 9);
        sViewsWithIds.put(R.id.plate_number_text, 10);
        sViewsWithIds.put(R.id.plate_number_text_view, 11);
        sViewsWithIds.put(R.id.car_text, 12);
        sViewsWithIds.put(R.id.car_text_view, 13);
        // The recycler view sits at slot 14 and is passed to the superclass as partsRecyclerView.
        sViewsWithIds.put(R.id.parts_recycler_view, 14);
        // view2 (slot 15) is cast to CardView, while view (16), view22 (18) and view1 (23) are
        // cast to RelativeLayout.
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.total_price_text_view, 17);
        sViewsWithIds.put(R.id.view22, 18);
        sViewsWithIds.put(R.id.vat_text_view, 19);
        sViewsWithIds.put(R.id.delivery_fees_text_view, 20);
        sViewsWithIds.put(R.id.bottom_view, 21);
        sViewsWithIds.put(R.id.total_text_view, 22);
        sViewsWithIds.put(R.id.view1, 23);
        sViewsWithIds.put(R.id.wrong_payment_image, 24);
        sViewsWithIds.put(R.id.wrong_payment_text, 25);
        // Slots 26 and 27 are cast to ImageView despite the text_view ids, so the layout must keep
        // them as ImageViews or the cast throws ClassCastException.
        sViewsWithIds.put(R.id.pending_payment_text_view, 26);
        sViewsWithIds.put(R.id.confirmed_payment_text_view, 27);
        sViewsWithIds.put(R.id.icon, 28);
        sViewsWithIds.put(R.id.warning_text_view, 29);
        // edit_payment_button is cast to RelativeLayout and tracking_button (slot 1) to
        // LinearLayout, not Button.
        sViewsWithIds.put(R.id.edit_payment_button, 30);
    }

    /**
     * Java evaluates mapBindings before the private constructor runs, so the array is complete
     * when the casts read it.
     */
    public OrderTrackingP2pFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root plus the 30 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Example: details is slot 5, so bindings[5] is cast to RelativeLayout and becomes the ninth
     * view argument, after deliveryFeesTextView.
     */
    private OrderTrackingP2pFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // this.root is the superclass field built from slot 0, the same view as the root
        // parameter; its plain marker tag is cleared once the slots are filled.
        this.root.setTag(null);
        // Attaches this binding to the root under its own key, so DataBindingUtil.getBinding can
        // return it for that view.
        setRootTag(root);
        // Called last, after every field is set, so the scheduled pass sees a complete binding; it
        // also replaces the all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    /**
     * The flag is written under the lock, but requestRebind runs outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for "everything", since no variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll
     * until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so variableId and variable are ignored and nothing is stored; the
     * result is true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are bound, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to the views, so clearing the flag is the whole pass;
     * hasPendingBindings then returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
