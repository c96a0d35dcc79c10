/*
 * Concrete binding for the request_details_quotas_adapter_item layout: it finds all 42 views in
 * one walk of the view tree and passes them to the abstract parent. A static table gives each view
 * id a slot in the array that mapBindings fills, and the private constructor reads the slots back
 * in the parent's parameter order. No binding expressions are evaluated, so the rebinding methods
 * only manage one dirty flag: invalidateAll sets it and schedules a pass, executeBindings clears
 * it, and hasPendingBindings reports it. Every read and write of that flag holds this object's
 * monitor.
 */
package net.selvetia.android.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;

public class RequestDetailsQuotasAdapterItemBindingImpl extends RequestDetailsQuotasAdapterItemBinding {

  /**
   * Null tells mapBindings there are no included layouts to create separate bindings for.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view, so the
   * ids use slots 1 to 41.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dealer_text_view, 1);
    sViewsWithIds.put(R.id.vendor_name_text_view, 2);
    sViewsWithIds.put(R.id.vendor_call_button, 3);
    sViewsWithIds.put(R.id.vendor_mobile_image, 4);
    sViewsWithIds.put(R.id.vendor_whatsapp_button, 5);
    sViewsWithIds.put(R.id.vendor_whatsapp_image, 6);
    sViewsWithIds.put(R.id.chat_button, 7);
    sViewsWithIds.put(R.id.chat_image, 8);
    sViewsWithIds.put(R.id.make_layout, 9);
    sViewsWithIds.put(R.id.make_text_view, 10);
    sViewsWithIds.put(R.id.made_in_layout, 11);
    sViewsWithIds.put(R.id.made_in_text_view, 12);
    sViewsWithIds.put(R.id.brand_layout, 13);
    sViewsWithIds.put(R.id.brand_text_view, 14);
    sViewsWithIds.put(R.id.make_separator, 15);
    sViewsWithIds.put(R.id.warranty_layout, 16);
    sViewsWithIds.put(R.id.warranty_text_view, 17);
    sViewsWithIds.put(R.id.preparation_time_layout, 18);
    sViewsWithIds.put(R.id.preparation_time_text_view, 19);
    sViewsWithIds.put(R.id.warranty_separator, 20);
    sViewsWithIds.put(R.id.description_layout, 21);
    sViewsWithIds.put(R.id.description_text_view, 22);
    sViewsWithIds.put(R.id.description_separator, 23);
    sViewsWithIds.put(R.id.part_image_layout, 24);
    sViewsWithIds.put(R.id.picture_recyclerview, 25);
    sViewsWithIds.put(R.id.picture_separator, 26);
    sViewsWithIds.put(R.id.part_number_layout, 27);
    sViewsWithIds.put(R.id.part_number_text_view, 28);
    sViewsWithIds.put(R.id.selection_button, 29);
    sViewsWithIds.put(R.id.unit_price_text, 30);
    sViewsWithIds.put(R.id.unit_price_text_view, 31);
    sViewsWithIds.put(R.id.quantity_text, 32);
    sViewsWithIds.put(R.id.plus_button, 33);
    sViewsWithIds.put(R.id.plus_image_view, 34);
    sViewsWithIds.put(R.id.quantity_text_view, 35);
    sViewsWithIds.put(R.id.minus_button, 36);
    sViewsWithIds.put(R.id.minus_image_view, 37);
    sViewsWithIds.put(R.id.total_price_text_view, 38);
    sViewsWithIds.put(R.id.add_to_cart_button, 39);
    sViewsWithIds.put(R.id.add__to_cart_image_view, 40);
    sViewsWithIds.put(R.id.add_to_cart_text, 41);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView rootCardView;

  public RequestDetailsQuotasAdapterItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 42 is the root's slot 0 plus the 41 slots in sViewsWithIds; a smaller size would
    // leave no room for the highest slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast reads the slot the table gave that id: R.id.add_to_cart_button was put at 39, so
   * bindings[39] is passed first, as addToCartButton, and R.id.dealer_text_view at 1 becomes
   * dealerTextView. The leading 0 is the local field count, so no observable fields are watched.
   */
  private RequestDetailsQuotasAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[39]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[21]
        , (android.view.View) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (android.view.View) bindings[26]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[35]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[16]
        , (android.view.View) bindings[20]
        , (android.widget.TextView) bindings[17]
        );
    // Slot 0 holds the root view of the layout, here a CardView.
    this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the marker tag mapBindings used to recognise the root; it has no further use once the
    // view is found.
    this.rootCardView.setTag(null);
    // Stores this binding on the root view so later bind or DataBindingUtil.getBinding calls on it
    // return this object rather than mapping again.
    setRootTag(root);
    // Marks the binding dirty right away, so one executeBindings pass is scheduled before the
    // first frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The monitor stops the 64-bit flag from being seen half-written when a rebind runs on another
    // thread.
    synchronized(this) {
        // One bit is enough: 0x1 means everything needs rebinding, and with no variables there is
        // nothing finer to track.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now, so several invalidations before the
    // pass collapse into one.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Right after construction the flag is 1, so this returns true; once executeBindings has set
      // it to 0 it returns false.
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
        // The local field count of 0 passed to the parent means no observable field is ever
        // registered, so there is never a change to handle.
        return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all a pass does, since no view property is computed from an
        // expression.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  
}
