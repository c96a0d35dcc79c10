package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for request_summary_part_p2p_adapter_item. root is the item itself, whose background the
 * adapter alternates.
 */
public abstract class RequestSummaryPartP2pAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView partTextView;

  @NonNull
  public final TextView preprationTimeTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView quantityTimeTextView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView unitPrice;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected RequestSummaryPartP2pAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView partTextView, TextView preprationTimeTextView,
      TextView priceTextView, TextView quantityTimeTextView, LinearLayout root, View separator,
      TextView unitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partTextView = partTextView;
    this.preprationTimeTextView = preprationTimeTextView;
    this.priceTextView = priceTextView;
    this.quantityTimeTextView = quantityTimeTextView;
    this.root = root;
    this.separator = separator;
    this.unitPrice = unitPrice;
  }

  @NonNull
  public static RequestSummaryPartP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RequestSummaryPartP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<RequestSummaryPartP2pAdapterItemBinding>inflateInternal(inflater, R.layout.request_summary_part_p2p_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static RequestSummaryPartP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RequestSummaryPartP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<RequestSummaryPartP2pAdapterItemBinding>inflateInternal(inflater, R.layout.request_summary_part_p2p_adapter_item, null, false, component);
  }

  public static RequestSummaryPartP2pAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RequestSummaryPartP2pAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a request_summary_part_p2p_adapter_item layout.
    return (RequestSummaryPartP2pAdapterItemBinding)bind(component, view, R.layout.request_summary_part_p2p_adapter_item);
  }
}
