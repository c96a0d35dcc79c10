package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for tracking_p2p_adapter_item: a part with its delivery time and the three progress
 * marks.
 */
public abstract class TrackingP2pAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deliveringImage;

  @NonNull
  public final ImageView fulfillingImage;

  @NonNull
  public final TextView partName;

  @NonNull
  public final TextView preprationTime;

  @NonNull
  public final ImageView shippingImage;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected TrackingP2pAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deliveringImage, ImageView fulfillingImage, TextView partName,
      TextView preprationTime, ImageView shippingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveringImage = deliveringImage;
    this.fulfillingImage = fulfillingImage;
    this.partName = partName;
    this.preprationTime = preprationTime;
    this.shippingImage = shippingImage;
  }

  @NonNull
  public static TrackingP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static TrackingP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<TrackingP2pAdapterItemBinding>inflateInternal(inflater, R.layout.tracking_p2p_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrackingP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static TrackingP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<TrackingP2pAdapterItemBinding>inflateInternal(inflater, R.layout.tracking_p2p_adapter_item, null, false, component);
  }

  public static TrackingP2pAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static TrackingP2pAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tracking_p2p_adapter_item layout.
    return (TrackingP2pAdapterItemBinding)bind(component, view, R.layout.tracking_p2p_adapter_item);
  }
}
