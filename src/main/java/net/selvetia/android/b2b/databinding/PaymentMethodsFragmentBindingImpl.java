/*
 * Builds the payment_methods_fragment binding. A static table maps eighteen view ids to slots 1
 * through 18, and mapBindings fills a 19-slot array from the inflated tree. The constructor then
 * casts each slot into the base-class fields, while slot 0, the top NestedScrollView, is kept
 * privately. With no variables or observable fields, the dirty flag only records that the first
 * rebind is still pending.
 */
package net.selvetia.android.b2b.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.selvetia.android.b2b.R;

public class PaymentMethodsFragmentBindingImpl extends PaymentMethodsFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow the layout, not field order. For example, credit_card_image goes to slot
    // 3, and bindings[3] is the ninth view argument below, so it lands in creditCardImage.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.credit_cards_layout, 2);
    sViewsWithIds.put(R.id.credit_card_image, 3);
    sViewsWithIds.put(R.id.credit_card_text, 4);
    sViewsWithIds.put(R.id.credit_card_text_view, 5);
    sViewsWithIds.put(R.id.we_support_text_view, 6);
    sViewsWithIds.put(R.id.bank_transfer_layout, 7);
    sViewsWithIds.put(R.id.bank_transfer_image, 8);
    sViewsWithIds.put(R.id.bank_transfer_text, 9);
    sViewsWithIds.put(R.id.riyad_bank_image, 10);
    sViewsWithIds.put(R.id.riyadh_details, 11);
    sViewsWithIds.put(R.id.rajhi_bank_image, 12);
    sViewsWithIds.put(R.id.rajhi_details, 13);
    sViewsWithIds.put(R.id.ahli_bank_image, 14);
    sViewsWithIds.put(R.id.ahli_details, 15);
    sViewsWithIds.put(R.id.cash_on_delivery_layout, 16);
    sViewsWithIds.put(R.id.cash_on_delivery_image, 17);
    sViewsWithIds.put(R.id.cash_on_delivery_text, 18);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public PaymentMethodsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 covers slot 0 for the root plus slots 1 to 18 from the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private PaymentMethodsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The seventeenth view argument, bindings[1], is the LinearLayout with id root and becomes the
    // field named root. The actual root view is the NestedScrollView in slot 0.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ending with invalidateAll schedules a first executeBindings pass for the new binding.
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
      // No views are bound to data, so executing bindings only marks the state clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
