package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.selvetia.android.b2b.R;

/**
 * Binding for my_cars_fragment: the list of cars, the add button and the root layout.
 */
public abstract class MyCarsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addCarButton;

  @NonNull
  public final RecyclerView myCarsRecyclerView;

  @NonNull
  public final RelativeLayout root;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected MyCarsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCarButton, RecyclerView myCarsRecyclerView, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCarButton = addCarButton;
    this.myCarsRecyclerView = myCarsRecyclerView;
    this.root = root;
  }

  @NonNull
  public static MyCarsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static MyCarsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyCarsFragmentBinding>inflateInternal(inflater, R.layout.my_cars_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyCarsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static MyCarsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<MyCarsFragmentBinding>inflateInternal(inflater, R.layout.my_cars_fragment, null, false, component);
  }

  public static MyCarsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static MyCarsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_cars_fragment layout.
    return (MyCarsFragmentBinding)bind(component, view, R.layout.my_cars_fragment);
  }
}
