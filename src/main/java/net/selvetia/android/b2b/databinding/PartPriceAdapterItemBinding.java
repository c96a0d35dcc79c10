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
 * Binding for part_price_adapter_item: the part name and its price.
 */
public abstract class PartPriceAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView partNameTextView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected PartPriceAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView partNameTextView, TextView priceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partNameTextView = partNameTextView;
    this.priceTextView = priceTextView;
  }

  @NonNull
  public static PartPriceAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static PartPriceAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartPriceAdapterItemBinding>inflateInternal(inflater, R.layout.part_price_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static PartPriceAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static PartPriceAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<PartPriceAdapterItemBinding>inflateInternal(inflater, R.layout.part_price_adapter_item, null, false, component);
  }

  public static PartPriceAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static PartPriceAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a part_price_adapter_item layout.
    return (PartPriceAdapterItemBinding)bind(component, view, R.layout.part_price_adapter_item);
  }
}
