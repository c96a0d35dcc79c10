package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.selvetia.android.b2b.R;

/**
 * Binding for requests_main_fragment, shared by RequestsMainFragment and RequestMainP2PFragment:
 * the pull-to-refresh list of requests and its empty, login and loading states.
 */
public abstract class RequestsMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final LinearLayout loginEmptyStateLayout;

  @NonNull
  public final LinearLayout newRequestLayout;

  @NonNull
  public final RecyclerView requestRecyclerview;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected RequestsMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyStateLayout, ImageView image, LinearLayout loadingLayout,
      TextView loginButton, LinearLayout loginEmptyStateLayout, LinearLayout newRequestLayout,
      RecyclerView requestRecyclerview, RelativeLayout root, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.image = image;
    this.loadingLayout = loadingLayout;
    this.loginButton = loginButton;
    this.loginEmptyStateLayout = loginEmptyStateLayout;
    this.newRequestLayout = newRequestLayout;
    this.requestRecyclerview = requestRecyclerview;
    this.root = root;
    this.swipe = swipe;
  }

  @NonNull
  public static RequestsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RequestsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<RequestsMainFragmentBinding>inflateInternal(inflater, R.layout.requests_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RequestsMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RequestsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<RequestsMainFragmentBinding>inflateInternal(inflater, R.layout.requests_main_fragment, null, false, component);
  }

  public static RequestsMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RequestsMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a requests_main_fragment layout.
    return (RequestsMainFragmentBinding)bind(component, view, R.layout.requests_main_fragment);
  }
}
