package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.selvetia.android.b2b.R;

/**
 * Binding for orders_main_fragment: the pull-to-refresh list of orders, the empty and loading
 * states and the root layout.
 */
public abstract class OrdersMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected OrdersMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyStateLayout, LinearLayout loadingLayout, RecyclerView ordersRecyclerView,
      RelativeLayout root, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.loadingLayout = loadingLayout;
    this.ordersRecyclerView = ordersRecyclerView;
    this.root = root;
    this.swipe = swipe;
  }

  @NonNull
  public static OrdersMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static OrdersMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrdersMainFragmentBinding>inflateInternal(inflater, R.layout.orders_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrdersMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static OrdersMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<OrdersMainFragmentBinding>inflateInternal(inflater, R.layout.orders_main_fragment, null, false, component);
  }

  public static OrdersMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static OrdersMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a orders_main_fragment layout.
    return (OrdersMainFragmentBinding)bind(component, view, R.layout.orders_main_fragment);
  }
}
