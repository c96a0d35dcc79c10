package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for request_details_parts_adapter_item: one requested part with its type, quantity and
 * number of quotations.
 */
public abstract class RequestDetailsPartsAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView partTextView;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView quotasTextView;

  @NonNull
  public final TextView typeTextView;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected RequestDetailsPartsAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView partTextView, TextView quantityTextView,
      TextView quotasTextView, TextView typeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partTextView = partTextView;
    this.quantityTextView = quantityTextView;
    this.quotasTextView = quotasTextView;
    this.typeTextView = typeTextView;
  }

  @NonNull
  public static RequestDetailsPartsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RequestDetailsPartsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<RequestDetailsPartsAdapterItemBinding>inflateInternal(inflater, R.layout.request_details_parts_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static RequestDetailsPartsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RequestDetailsPartsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<RequestDetailsPartsAdapterItemBinding>inflateInternal(inflater, R.layout.request_details_parts_adapter_item, null, false, component);
  }

  public static RequestDetailsPartsAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RequestDetailsPartsAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a request_details_parts_adapter_item layout.
    return (RequestDetailsPartsAdapterItemBinding)bind(component, view, R.layout.request_details_parts_adapter_item);
  }
}
