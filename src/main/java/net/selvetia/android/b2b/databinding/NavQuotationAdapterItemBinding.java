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
 * Binding for nav_quotation_adapter_item: the quotation label, its part type and price, and the
 * separator below it.
 */
public abstract class NavQuotationAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView partName;

  @NonNull
  public final TextView partPrice;

  @NonNull
  public final TextView partType;

  @NonNull
  public final View separator;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected NavQuotationAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView partName, TextView partPrice, TextView partType,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partName = partName;
    this.partPrice = partPrice;
    this.partType = partType;
    this.separator = separator;
  }

  @NonNull
  public static NavQuotationAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static NavQuotationAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavQuotationAdapterItemBinding>inflateInternal(inflater, R.layout.nav_quotation_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static NavQuotationAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static NavQuotationAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<NavQuotationAdapterItemBinding>inflateInternal(inflater, R.layout.nav_quotation_adapter_item, null, false, component);
  }

  public static NavQuotationAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static NavQuotationAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a nav_quotation_adapter_item layout.
    return (NavQuotationAdapterItemBinding)bind(component, view, R.layout.nav_quotation_adapter_item);
  }
}
