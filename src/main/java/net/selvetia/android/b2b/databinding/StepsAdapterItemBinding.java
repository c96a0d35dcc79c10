package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for steps_adapter_item: one order step with its circle, connector lines and optional
 * action button.
 */
public abstract class StepsAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final LinearLayout circleLayout;

  @NonNull
  public final TextView circleText;

  @NonNull
  public final Button continuePaymentButton;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView stepTextView;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final View topView;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected StepsAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, LinearLayout circleLayout, TextView circleText, Button continuePaymentButton,
      TextView stepText, TextView stepTextView, ImageView tickIcon, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.circleLayout = circleLayout;
    this.circleText = circleText;
    this.continuePaymentButton = continuePaymentButton;
    this.stepText = stepText;
    this.stepTextView = stepTextView;
    this.tickIcon = tickIcon;
    this.topView = topView;
  }

  @NonNull
  public static StepsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static StepsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<StepsAdapterItemBinding>inflateInternal(inflater, R.layout.steps_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static StepsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static StepsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<StepsAdapterItemBinding>inflateInternal(inflater, R.layout.steps_adapter_item, null, false, component);
  }

  public static StepsAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static StepsAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a steps_adapter_item layout.
    return (StepsAdapterItemBinding)bind(component, view, R.layout.steps_adapter_item);
  }
}
