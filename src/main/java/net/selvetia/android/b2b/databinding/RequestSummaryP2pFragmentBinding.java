/*
 * Holds final references to the views of the p2p request summary layout and provides static
 * factories that inflate that layout or attach to a root that is already inflated. The overloads
 * without a component fetch DataBindingUtil's default component and forward to deprecated
 * overloads that take one. Those call ViewDataBinding.inflateInternal or bind with the
 * request_summary_p2p_fragment layout id. The object returned is the concrete subclass for that
 * layout; its constructor sets every field, and because the fields are final they stay fixed
 * afterwards.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.selvetia.android.b2b.R;

/**
 * Binding for request_summary_p2p_fragment: the request header, the chosen parts, the price lines
 * and the next button.
 */
public abstract class RequestSummaryP2pFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView carTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView deliveryFeesTextView;

  /**
   * nextButton is a Button; this class sets no listener on it.
   */
  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView partsRecyclerView;

  @NonNull
  public final TextView plateNumberTextView;

  @NonNull
  public final TextView requestNumberTextView;

  /**
   * The subclass passes slot 0, the root view, here, so this field is the same view getRoot
   * returns, typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView vatTextView;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected RequestSummaryP2pFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carTextView, TextView dateTextView,
      TextView deliveryFeesTextView, Button nextButton, RecyclerView partsRecyclerView,
      TextView plateNumberTextView, TextView requestNumberTextView, RelativeLayout root,
      TextView totalPriceTextView, TextView totalTextView, TextView vatTextView) {
    // _localFieldCount arrives as 0 from the subclass, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.carTextView = carTextView;
    this.dateTextView = dateTextView;
    this.deliveryFeesTextView = deliveryFeesTextView;
    this.nextButton = nextButton;
    this.partsRecyclerView = partsRecyclerView;
    this.plateNumberTextView = plateNumberTextView;
    this.requestNumberTextView = requestNumberTextView;
    this.root = root;
    this.totalPriceTextView = totalPriceTextView;
    this.totalTextView = totalTextView;
    this.vatTextView = vatTextView;
  }

  @NonNull
  public static RequestSummaryP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component last given to DataBindingUtil.setDefaultComponent,
    // or null if none was given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RequestSummaryP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<RequestSummaryP2pFragmentBinding>inflateInternal(inflater, R.layout.request_summary_p2p_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RequestSummaryP2pFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RequestSummaryP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<RequestSummaryP2pFragmentBinding>inflateInternal(inflater, R.layout.request_summary_p2p_fragment, null, false, component);
  }

  public static RequestSummaryP2pFragmentBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so bindings obtained either way share it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RequestSummaryP2pFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a request_summary_p2p_fragment layout.
    return (RequestSummaryP2pFragmentBinding)bind(component, view, R.layout.request_summary_p2p_fragment);
  }
}
