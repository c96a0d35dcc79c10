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
 * Binding for requests_list_parts_adapter_item: the name of one part in a request card.
 */
public abstract class RequestsListPartsAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView partTextview;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected RequestsListPartsAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView partTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partTextview = partTextview;
  }

  @NonNull
  public static RequestsListPartsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RequestsListPartsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<RequestsListPartsAdapterItemBinding>inflateInternal(inflater, R.layout.requests_list_parts_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static RequestsListPartsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RequestsListPartsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<RequestsListPartsAdapterItemBinding>inflateInternal(inflater, R.layout.requests_list_parts_adapter_item, null, false, component);
  }

  public static RequestsListPartsAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RequestsListPartsAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a requests_list_parts_adapter_item layout.
    return (RequestsListPartsAdapterItemBinding)bind(component, view, R.layout.requests_list_parts_adapter_item);
  }
}
