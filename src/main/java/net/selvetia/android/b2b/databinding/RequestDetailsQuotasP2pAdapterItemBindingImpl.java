/*
 * Concrete binding for the request_details_quotas_p2p_adapter_item layout, built like the larger
 * quota item's. A static id table gives each of eleven views a slot, mapBindings fills a
 * twelve-slot array in one walk of the view tree, and the private constructor hands the slots to
 * the parent in its parameter order. Nothing is bound from expressions, so the remaining methods
 * only set, test and clear one dirty flag while holding this object's monitor.
 */
package net.selvetia.android.b2b.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;

public class RequestDetailsQuotasP2pAdapterItemBindingImpl extends RequestDetailsQuotasP2pAdapterItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids take slots 1 to 11; slot 0 is left for the root RelativeLayout.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.price_layout, 1);
    sViewsWithIds.put(R.id.price_text_view, 2);
    sViewsWithIds.put(R.id.type_text_view, 3);
    sViewsWithIds.put(R.id.prepration_time_text_view, 4);
    sViewsWithIds.put(R.id.add_comment_button, 5);
    sViewsWithIds.put(R.id.add__comment_image_view, 6);
    sViewsWithIds.put(R.id.add_comment_text, 7);
    sViewsWithIds.put(R.id.add_to_cart_button, 8);
    sViewsWithIds.put(R.id.add__to_cart_image_view, 9);
    sViewsWithIds.put(R.id.add_to_cart_text, 10);
    sViewsWithIds.put(R.id.separator, 11);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public RequestDetailsQuotasP2pAdapterItemBindingImpl(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root plus the eleven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private RequestDetailsQuotasP2pAdapterItemBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // R.id.add_comment_button was put at 5, so bindings[5] becomes addCommentButton, the first
    // view argument; R.id.price_layout at 1 becomes priceLayout. The 0 means no observable fields
    // are watched.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Removes the marker tag once the root has been found.
    this.rootLayout.setTag(null);
    // Records this binding on the root so a later bind of the same view returns it.
    setRootTag(root);
    // Sets the flag to 1 and schedules a first rebind pass.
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
      // True until executeBindings has run after construction or after the last invalidateAll.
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
        // With a local field count of 0 nothing is observed, so there is never a change to report.
        return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flag; no view values are computed here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  
}
