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
 * Binding for tracking_p2p_fragment: the request header and the list of parts being tracked.
 */
public abstract class TrackingP2pFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView carTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final RecyclerView partsRecyclerView;

  @NonNull
  public final TextView plateNumberTextView;

  @NonNull
  public final TextView requestNumberTextView;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected TrackingP2pFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carTextView, TextView dateTextView, RecyclerView partsRecyclerView,
      TextView plateNumberTextView, TextView requestNumberTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTextView = carTextView;
    this.dateTextView = dateTextView;
    this.partsRecyclerView = partsRecyclerView;
    this.plateNumberTextView = plateNumberTextView;
    this.requestNumberTextView = requestNumberTextView;
  }

  @NonNull
  public static TrackingP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static TrackingP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<TrackingP2pFragmentBinding>inflateInternal(inflater, R.layout.tracking_p2p_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TrackingP2pFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static TrackingP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<TrackingP2pFragmentBinding>inflateInternal(inflater, R.layout.tracking_p2p_fragment, null, false, component);
  }

  public static TrackingP2pFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static TrackingP2pFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tracking_p2p_fragment layout.
    return (TrackingP2pFragmentBinding)bind(component, view, R.layout.tracking_p2p_fragment);
  }
}
