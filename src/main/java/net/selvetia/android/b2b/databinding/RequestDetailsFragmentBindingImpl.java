/*
 * Concrete binding for request_details_fragment. A static SparseIntArray maps each view id to a
 * slot; mapBindings walks the inflated tree once and fills a 26-entry array. The private
 * constructor casts those entries into the superclass's typed fields, then clears the
 * FrameLayout's tag, stores this binding on the root and calls invalidateAll. After that,
 * hasPendingBindings stays true until executeBindings has run.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for request_details_fragment. The outer FrameLayout is slot 0 and is not the field named
 * root. It has no variables, so a bind pass only clears the dirty flag.
 */
public class RequestDetailsFragmentBindingImpl extends RequestDetailsFragmentBinding  {

    /**
     * No included layouts, so mapBindings handles no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slot indices into the array mapBindings returns; an
        // id that no view in the layout carries leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        // Slots follow the views' order in the layout. Slot 0 is the root, which has no entry
        // here.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.request_id_layout, 2);
        sViewsWithIds.put(R.id.request_number, 3);
        sViewsWithIds.put(R.id.request_date, 4);
        sViewsWithIds.put(R.id.status_layout, 5);
        sViewsWithIds.put(R.id.status_icon, 6);
        sViewsWithIds.put(R.id.status_text_view, 7);
        sViewsWithIds.put(R.id.flag_text_view, 8);
        sViewsWithIds.put(R.id.profile_image, 9);
        sViewsWithIds.put(R.id.request_info, 10);
        sViewsWithIds.put(R.id.request_info_textview, 11);
        sViewsWithIds.put(R.id.parts_recycler_view, 12);
        sViewsWithIds.put(R.id.parts_indicator, 13);
        sViewsWithIds.put(R.id.empty_state_layout, 14);
        sViewsWithIds.put(R.id.empty_state_title, 15);
        sViewsWithIds.put(R.id.empty_state_message, 16);
        sViewsWithIds.put(R.id.premium_pay_button, 17);
        sViewsWithIds.put(R.id.quotas_recycler_view, 18);
        sViewsWithIds.put(R.id.loading_layout, 19);
        sViewsWithIds.put(R.id.continue_pay_button, 20);
        sViewsWithIds.put(R.id.total_price_text_view, 21);
        sViewsWithIds.put(R.id.price_textview, 22);
        sViewsWithIds.put(R.id.intercom_layout, 23);
        sViewsWithIds.put(R.id.intercom_icon, 24);
        sViewsWithIds.put(R.id.intercom_text_view, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RequestDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root plus the 25 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are passed in alphabetical order of their ids: continue_pay_button, slot 20, goes
     * first and total_price_text_view, slot 21, goes last, while root, slot 1, falls between
     * request_number and status_icon.
     */
    private RequestDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is used only here, as the FrameLayout; if the layout's top view were another
        // class, this cast would throw ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag mapBindings read; setRootTag then stores this binding on the root
        // so DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for "everything", since no variables exist.
                mDirtyFlags = 0x1L;
        }
        // The rebind is deferred to a later frame; executePendingBindings runs it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so both the 0x1 from invalidateAll and the initial all-ones
            // value report pending work.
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
        // No fields are observed (count 0), so returning false never requests a rebind.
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
