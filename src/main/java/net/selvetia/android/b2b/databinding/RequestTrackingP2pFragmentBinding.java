package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for request_tracking_p2p_fragment. It has no view fields and no class binds it;
 * RequestTrackingP2PFragment uses tracking_p2p_fragment.
 */
public abstract class RequestTrackingP2pFragmentBinding extends ViewDataBinding {
  protected RequestTrackingP2pFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RequestTrackingP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RequestTrackingP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<RequestTrackingP2pFragmentBinding>inflateInternal(inflater, R.layout.request_tracking_p2p_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RequestTrackingP2pFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RequestTrackingP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<RequestTrackingP2pFragmentBinding>inflateInternal(inflater, R.layout.request_tracking_p2p_fragment, null, false, component);
  }

  public static RequestTrackingP2pFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RequestTrackingP2pFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a request_tracking_p2p_fragment layout.
    return (RequestTrackingP2pFragmentBinding)bind(component, view, R.layout.request_tracking_p2p_fragment);
  }
}
