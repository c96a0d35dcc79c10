/*
 * Keeps typed references to the eleven views of the request_details_quotas_p2p_adapter_item
 * layout, with static factories that inflate that layout or wrap a view already inflated from it.
 * A concrete subclass finds the views and passes them to the protected constructor, which stores
 * each in a final public field. Calling code then uses those fields to set values and listeners.
 * The non-deprecated inflate and bind overloads forward to deprecated ones with DataBindingUtil's
 * default component, and those pass this layout's id to ViewDataBinding.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

public abstract class RequestDetailsQuotasP2pAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addCommentButton;

  @NonNull
  public final ImageView addCommentImageView;

  @NonNull
  public final TextView addCommentText;

  @NonNull
  public final RelativeLayout addToCartButton;

  @NonNull
  public final ImageView addToCartImageView;

  @NonNull
  public final TextView addToCartText;

  @NonNull
  public final TextView preprationTimeTextView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTextView;

  /**
   * A plain View, so only View-level calls such as setVisibility apply without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView typeTextView;

  /**
   * Arguments follow the alphabetical order of the fields; two TextViews given in swapped
   * positions would still compile but point fields at the wrong views. _localFieldCount goes to
   * ViewDataBinding to size its observed-field table.
   */
  protected RequestDetailsQuotasP2pAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addCommentButton, ImageView addCommentImageView,
      TextView addCommentText, RelativeLayout addToCartButton, ImageView addToCartImageView,
      TextView addToCartText, TextView preprationTimeTextView, LinearLayout priceLayout,
      TextView priceTextView, View separator, TextView typeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentButton = addCommentButton;
    this.addCommentImageView = addCommentImageView;
    this.addCommentText = addCommentText;
    this.addToCartButton = addToCartButton;
    this.addToCartImageView = addToCartImageView;
    this.addToCartText = addToCartText;
    this.preprationTimeTextView = preprationTimeTextView;
    this.priceLayout = priceLayout;
    this.priceTextView = priceTextView;
    this.separator = separator;
    this.typeTextView = typeTextView;
  }

  /**
   * attachToRoot true adds the new view to root at once; false leaves adding it to the caller,
   * with root only lending layout parameters.
   */
  @NonNull
  public static RequestDetailsQuotasP2pAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestDetailsQuotasP2pAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This layout id decides both which layout is inflated and which binding class DataBindingUtil
    // creates for it.
    return ViewDataBinding.<RequestDetailsQuotasP2pAdapterItemBinding>inflateInternal(inflater, R.layout.request_details_quotas_p2p_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static RequestDetailsQuotasP2pAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the layout parameters on the layout's root element are dropped on
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestDetailsQuotasP2pAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RequestDetailsQuotasP2pAdapterItemBinding>inflateInternal(inflater, R.layout.request_details_quotas_p2p_adapter_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static RequestDetailsQuotasP2pAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestDetailsQuotasP2pAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding result to this type.
    return (RequestDetailsQuotasP2pAdapterItemBinding)bind(component, view, R.layout.request_details_quotas_p2p_adapter_item);
  }
}
