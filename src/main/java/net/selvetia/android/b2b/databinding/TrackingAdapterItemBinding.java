package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for tracking_adapter_item: one shipment update with its circle, connector lines, place,
 * date and time.
 */
public abstract class TrackingAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final LinearLayout circleLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView stepTextView;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final View topView;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected TrackingAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, LinearLayout circleLayout, TextView dateTextView, TextView stepText,
      TextView stepTextView, ImageView tickIcon, TextView timeTextView, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.circleLayout = circleLayout;
    this.dateTextView = dateTextView;
    this.stepText = stepText;
    this.stepTextView = stepTextView;
    this.tickIcon = tickIcon;
    this.timeTextView = timeTextView;
    this.topView = topView;
  }

  @NonNull
  public static TrackingAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static TrackingAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<TrackingAdapterItemBinding>inflateInternal(inflater, R.layout.tracking_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrackingAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static TrackingAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<TrackingAdapterItemBinding>inflateInternal(inflater, R.layout.tracking_adapter_item, null, false, component);
  }

  public static TrackingAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static TrackingAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tracking_adapter_item layout.
    return (TrackingAdapterItemBinding)bind(component, view, R.layout.tracking_adapter_item);
  }
}
