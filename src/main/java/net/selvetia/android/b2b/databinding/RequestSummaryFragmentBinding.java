/*
 * Holds references to the eighteen views of the request_summary_fragment layout, with the static
 * factories that inflate it or wrap a view already inflated from it. Calling code gets an instance
 * from inflate or bind and then reaches each view through these fields instead of looking it up by
 * id. The protected constructor receives every view from a concrete subclass and stores each once
 * in a final field. The deprecated overloads do the inflating and binding with this layout's id.
 * The others forward to them with DataBindingUtil's default component.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.selvetia.android.b2b.R;

public abstract class RequestSummaryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView carInfo;

  @NonNull
  public final TextView carInfoTextView;

  @NonNull
  public final RelativeLayout cashOnDeliveryLayout;

  @NonNull
  public final LinearLayout continuePayButton;

  @NonNull
  public final TextView deliveryExtraFeesTextView;

  @NonNull
  public final TextView deliveryFeesTextView;

  @NonNull
  public final RelativeLayout discountLayout;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final TextView partPriceTextView;

  @NonNull
  public final RecyclerView partsRecyclerView;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final CardView pricesCard;

  /**
   * Separate from the _root passed to the parent constructor, which is what getRoot() returns; the
   * two need not be the same view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView totalPriceTextView1;

  @NonNull
  public final TextView vatText;

  @NonNull
  public final TextView vatTextView;

  /**
   * Views must be passed in the alphabetical order of the fields. Both root and _root appear here;
   * only _root reaches ViewDataBinding, while root is just stored in the field of that name.
   */
  protected RequestSummaryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carInfo, TextView carInfoTextView,
      RelativeLayout cashOnDeliveryLayout, LinearLayout continuePayButton,
      TextView deliveryExtraFeesTextView, TextView deliveryFeesTextView,
      RelativeLayout discountLayout, TextView discountTextView, TextView partPriceTextView,
      RecyclerView partsRecyclerView, TextView priceTextview, CardView pricesCard,
      RelativeLayout root, TextView total, TextView totalPriceTextView, TextView totalPriceTextView1,
      TextView vatText, TextView vatTextView) {
    // Must run first; it records the component and _root, and sizes the observed-field table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.carInfo = carInfo;
    this.carInfoTextView = carInfoTextView;
    this.cashOnDeliveryLayout = cashOnDeliveryLayout;
    this.continuePayButton = continuePayButton;
    this.deliveryExtraFeesTextView = deliveryExtraFeesTextView;
    this.deliveryFeesTextView = deliveryFeesTextView;
    this.discountLayout = discountLayout;
    this.discountTextView = discountTextView;
    this.partPriceTextView = partPriceTextView;
    this.partsRecyclerView = partsRecyclerView;
    this.priceTextview = priceTextview;
    this.pricesCard = pricesCard;
    this.root = root;
    this.total = total;
    this.totalPriceTextView = totalPriceTextView;
    this.totalPriceTextView1 = totalPriceTextView1;
    this.vatText = vatText;
    this.vatTextView = vatTextView;
  }

  /**
   * Here root is the parent ViewGroup parameter, not the field of the same name, which a static
   * method cannot reach. attachToRoot true adds the inflated view to it at once.
   */
  @NonNull
  public static RequestSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses R.layout.request_summary_fragment both to inflate and to pick the
    // binding class it returns.
    return ViewDataBinding.<RequestSummaryFragmentBinding>inflateInternal(inflater, R.layout.request_summary_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout parameters of the layout's root element are not applied.
   */
  @NonNull
  public static RequestSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent and attach flag are fixed to null and false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<RequestSummaryFragmentBinding>inflateInternal(inflater, R.layout.request_summary_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no views are created, only references gathered.
   */
  public static RequestSummaryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestSummaryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows ViewDataBinding's general result to this type.
    return (RequestSummaryFragmentBinding)bind(component, view, R.layout.request_summary_fragment);
  }
}
