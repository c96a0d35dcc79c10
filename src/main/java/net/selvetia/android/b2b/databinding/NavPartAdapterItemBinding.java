package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.selvetia.android.b2b.R;

/**
 * Binding for nav_part_adapter_item: the part name and price and the nested list of its quotations.
 */
public abstract class NavPartAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView partName;

  @NonNull
  public final TextView partPrice;

  @NonNull
  public final RecyclerView quotationRecyclerView;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected NavPartAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView partName, TextView partPrice, RecyclerView quotationRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partName = partName;
    this.partPrice = partPrice;
    this.quotationRecyclerView = quotationRecyclerView;
  }

  @NonNull
  public static NavPartAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static NavPartAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavPartAdapterItemBinding>inflateInternal(inflater, R.layout.nav_part_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static NavPartAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static NavPartAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<NavPartAdapterItemBinding>inflateInternal(inflater, R.layout.nav_part_adapter_item, null, false, component);
  }

  public static NavPartAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static NavPartAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a nav_part_adapter_item layout.
    return (NavPartAdapterItemBinding)bind(component, view, R.layout.nav_part_adapter_item);
  }
}
