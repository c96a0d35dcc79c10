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

import net.selvetia.android.b2b.R;

/**
 * Binding for request_details_p2p_fragment: the request header, the parts list with its empty
 * state, and the continue button that RequestDeatilsP2PFragment resizes through RelativeLayout
 * params.
 */
public abstract class RequestDetailsP2pFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView carTextView;

  @NonNull
  public final LinearLayout continuePayButton;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final RecyclerView partsRecyclerView;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final TextView plateNumberTextView;

  @NonNull
  public final TextView requestNumberTextView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final TextView totalPriceTextView;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected RequestDetailsP2pFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carTextView, LinearLayout continuePayButton,
      TextView dateTextView, LinearLayout emptyStateLayout, RecyclerView partsRecyclerView,
      LinearLayout paymentLayout, TextView plateNumberTextView, TextView requestNumberTextView,
      RelativeLayout root, TextView summaryTextView, TextView totalPriceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTextView = carTextView;
    this.continuePayButton = continuePayButton;
    this.dateTextView = dateTextView;
    this.emptyStateLayout = emptyStateLayout;
    this.partsRecyclerView = partsRecyclerView;
    this.paymentLayout = paymentLayout;
    this.plateNumberTextView = plateNumberTextView;
    this.requestNumberTextView = requestNumberTextView;
    this.root = root;
    this.summaryTextView = summaryTextView;
    this.totalPriceTextView = totalPriceTextView;
  }

  @NonNull
  public static RequestDetailsP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RequestDetailsP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<RequestDetailsP2pFragmentBinding>inflateInternal(inflater, R.layout.request_details_p2p_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RequestDetailsP2pFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RequestDetailsP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<RequestDetailsP2pFragmentBinding>inflateInternal(inflater, R.layout.request_details_p2p_fragment, null, false, component);
  }

  public static RequestDetailsP2pFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RequestDetailsP2pFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a request_details_p2p_fragment layout.
    return (RequestDetailsP2pFragmentBinding)bind(component, view, R.layout.request_details_p2p_fragment);
  }
}
