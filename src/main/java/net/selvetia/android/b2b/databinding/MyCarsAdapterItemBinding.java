package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for my_cars_adapter_item: the clickable row, the car name and the remove button.
 */
public abstract class MyCarsAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout myCarLayout;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final ImageView removeButton;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected MyCarsAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout myCarLayout, TextView nameTextview, ImageView removeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myCarLayout = myCarLayout;
    this.nameTextview = nameTextview;
    this.removeButton = removeButton;
  }

  @NonNull
  public static MyCarsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static MyCarsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCarsAdapterItemBinding>inflateInternal(inflater, R.layout.my_cars_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyCarsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static MyCarsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<MyCarsAdapterItemBinding>inflateInternal(inflater, R.layout.my_cars_adapter_item, null, false, component);
  }

  public static MyCarsAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static MyCarsAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_cars_adapter_item layout.
    return (MyCarsAdapterItemBinding)bind(component, view, R.layout.my_cars_adapter_item);
  }
}
