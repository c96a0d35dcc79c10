package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for shipment_tracking_fragment: the tracking number and the pull-to-refresh list of
 * shipment steps.
 */
public abstract class ShipmentTrackingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView stepsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView trackingNumberTextView;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected ShipmentTrackingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyStateLayout, LinearLayout loadingLayout,
      RelativeLayout root, RecyclerView stepsRecyclerView, SwipeRefreshLayout swipe,
      TextView trackingNumberTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.loadingLayout = loadingLayout;
    this.root = root;
    this.stepsRecyclerView = stepsRecyclerView;
    this.swipe = swipe;
    this.trackingNumberTextView = trackingNumberTextView;
  }

  @NonNull
  public static ShipmentTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ShipmentTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ShipmentTrackingFragmentBinding>inflateInternal(inflater, R.layout.shipment_tracking_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShipmentTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ShipmentTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<ShipmentTrackingFragmentBinding>inflateInternal(inflater, R.layout.shipment_tracking_fragment, null, false, component);
  }

  public static ShipmentTrackingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ShipmentTrackingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a shipment_tracking_fragment layout.
    return (ShipmentTrackingFragmentBinding)bind(component, view, R.layout.shipment_tracking_fragment);
  }
}
