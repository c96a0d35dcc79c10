package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for request_summary_part_adapter_item: a part with its quantity, unit price and total.
 */
public abstract class RequestSummaryPartAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView partNameTextView;

  @NonNull
  public final RelativeLayout priceRelativeLayout;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView totalPartPriceTextView;

  @NonNull
  public final RelativeLayout totalRelativeLayout;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected RequestSummaryPartAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView partNameTextView, RelativeLayout priceRelativeLayout,
      TextView priceTextView, TextView quantityTextView, TextView totalPartPriceTextView,
      RelativeLayout totalRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partNameTextView = partNameTextView;
    this.priceRelativeLayout = priceRelativeLayout;
    this.priceTextView = priceTextView;
    this.quantityTextView = quantityTextView;
    this.totalPartPriceTextView = totalPartPriceTextView;
    this.totalRelativeLayout = totalRelativeLayout;
  }

  @NonNull
  public static RequestSummaryPartAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RequestSummaryPartAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<RequestSummaryPartAdapterItemBinding>inflateInternal(inflater, R.layout.request_summary_part_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static RequestSummaryPartAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RequestSummaryPartAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<RequestSummaryPartAdapterItemBinding>inflateInternal(inflater, R.layout.request_summary_part_adapter_item, null, false, component);
  }

  public static RequestSummaryPartAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RequestSummaryPartAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a request_summary_part_adapter_item layout.
    return (RequestSummaryPartAdapterItemBinding)bind(component, view, R.layout.request_summary_part_adapter_item);
  }
}
