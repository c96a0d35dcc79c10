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
 * Binding for notifications_fragment: the pull-to-refresh list, the empty and loading states and
 * the root layout.
 */
public abstract class NotificationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RecyclerView notificationRecyclerview;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected NotificationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyStateLayout, LinearLayout loadingLayout,
      RecyclerView notificationRecyclerview, RelativeLayout root, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.loadingLayout = loadingLayout;
    this.notificationRecyclerview = notificationRecyclerview;
    this.root = root;
    this.swipe = swipe;
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationsFragmentBinding>inflateInternal(inflater, R.layout.notifications_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<NotificationsFragmentBinding>inflateInternal(inflater, R.layout.notifications_fragment, null, false, component);
  }

  public static NotificationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static NotificationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a notifications_fragment layout.
    return (NotificationsFragmentBinding)bind(component, view, R.layout.notifications_fragment);
  }
}
