/*
 * Wires the summary screen's 30 id-bearing views, plus a root ScrollView, into the abstract
 * binding's fields. The constructor calls mapBindings to collect the views into a slot array. It
 * then hands them to the parent in the parent's parameter order, tags the root and marks the
 * binding dirty. No variables or expressions are bound, so rebinding only moves a dirty flag
 * between set and cleared.
 */
package net.selvetia.android.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;

public class NewRequestSummaryFragmentBindingImpl extends NewRequestSummaryFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns ids to slots 1 to 30 in layout order. Slot 0 is the root, which has no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.car_info_text_view, 4);
        sViewsWithIds.put(R.id.vin_image_view, 5);
        sViewsWithIds.put(R.id.section_text_view, 6);
        sViewsWithIds.put(R.id.request_summary_recyclerview, 7);
        sViewsWithIds.put(R.id.city_text_view, 8);
        sViewsWithIds.put(R.id.description_layout, 9);
        sViewsWithIds.put(R.id.description_head_text_view, 10);
        sViewsWithIds.put(R.id.description_text_view, 11);
        sViewsWithIds.put(R.id.premium_layout, 12);
        sViewsWithIds.put(R.id.payment_summary_text_view, 13);
        sViewsWithIds.put(R.id.relativeLayout, 14);
        sViewsWithIds.put(R.id.quotation_fees_text, 15);
        sViewsWithIds.put(R.id.parts_count, 16);
        sViewsWithIds.put(R.id.quotation_fees_text_view, 17);
        sViewsWithIds.put(R.id.textView2, 18);
        sViewsWithIds.put(R.id.total_price, 19);
        sViewsWithIds.put(R.id.payment_summary_total_separator, 20);
        sViewsWithIds.put(R.id.warning_box, 21);
        sViewsWithIds.put(R.id.icon, 22);
        sViewsWithIds.put(R.id.terms_and_conditions_layout, 23);
        sViewsWithIds.put(R.id.terms_check_box, 24);
        sViewsWithIds.put(R.id.accept_terms_and_conditions, 25);
        sViewsWithIds.put(R.id.terms_and_conditions, 26);
        sViewsWithIds.put(R.id.send_request_button, 27);
        sViewsWithIds.put(R.id.continue_pay_button, 28);
        sViewsWithIds.put(R.id.total_price_text_view, 29);
        sViewsWithIds.put(R.id.price_textview, 30);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public NewRequestSummaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots cover the root plus the 30 mapped ids. A view missing from the tree leaves its
        // slot null, and that null then reaches a @NonNull field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private NewRequestSummaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered from slot order into the parent's alphabetical order. For
        // example, the second argument (carInfoTextView) is slot 4 and the third (cityTextView) is
        // slot 8. The 0 is the number of observable fields this binding watches.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            );
        // The ScrollView in slot 0 is the layout root, distinct from the LinearLayout in slot 1
        // that the parent exposes as root.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings read to recognise the layout root, which leaves the view's
        // tag free for other use.
        this.rootScrollView.setTag(null);
        // Associates this binding with the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Called last, after all views are assigned, so any rebind it schedules sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once. hasPendingBindings stays true
        // until it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use. Any non-zero value means a rebind is
        // owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout. Any id is accepted and reported as set, and
        // nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero watched fields there is no change to react to, so no rebind is ever requested
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind. After this call, hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
