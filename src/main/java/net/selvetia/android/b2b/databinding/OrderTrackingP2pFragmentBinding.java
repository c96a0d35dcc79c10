/*
 * Holds typed references to the views of the order_tracking_p2p_fragment layout and the static
 * methods that produce them. inflate builds the layout through ViewDataBinding.inflateInternal,
 * and bind wraps a tree already inflated from it. Either way, a subclass supplies all 31 views to
 * the protected constructor, which stores them in public final fields. Overloads that lack a
 * component argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.selvetia.android.b2b.R;

public abstract class OrderTrackingP2pFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView carText;

  @NonNull
  public final TextView carTextView;

  /**
   * Typed as ImageView despite the TextView suffix, so ImageView methods such as setImageResource
   * apply and setText does not.
   */
  @NonNull
  public final ImageView confirmedPaymentTextView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView deliveryFeesTextView;

  @NonNull
  public final RelativeLayout details;

  /**
   * A RelativeLayout rather than a Button, so click handling goes through View.setOnClickListener
   * on the layout itself.
   */
  @NonNull
  public final RelativeLayout editPaymentButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView partsRecyclerView;

  /**
   * Also an ImageView, despite its name.
   */
  @NonNull
  public final ImageView pendingPaymentTextView;

  @NonNull
  public final TextView plateNumberText;

  @NonNull
  public final TextView plateNumberTextView;

  @NonNull
  public final CardView requestCard;

  @NonNull
  public final TextView requestNumberText;

  @NonNull
  public final TextView requestNumberTextView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final LinearLayout trackingButton;

  @NonNull
  public final TextView vatTextView;

  /**
   * view, view1 and view22 are RelativeLayouts, while view2 is a CardView; the numeric suffixes
   * follow neither type nor position.
   */
  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final RelativeLayout view1;

  @NonNull
  public final CardView view2;

  @NonNull
  public final RelativeLayout view22;

  @NonNull
  public final TextView warningTextView;

  /**
   * wrongPaymentImage is the ImageView and wrongPaymentText the TextView of the same name pair.
   */
  @NonNull
  public final ImageView wrongPaymentImage;

  @NonNull
  public final TextView wrongPaymentText;

  /**
   * The parameters arrive in alphabetical field order. Many share the type TextView or
   * RelativeLayout, so the subclass must pass them in exactly this order; a swap still compiles
   * but wires the wrong view.
   */
  protected OrderTrackingP2pFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomView, TextView buttonText, TextView carText,
      TextView carTextView, ImageView confirmedPaymentTextView, TextView dateText,
      TextView dateTextView, TextView deliveryFeesTextView, RelativeLayout details,
      RelativeLayout editPaymentButton, ImageView icon, RecyclerView partsRecyclerView,
      ImageView pendingPaymentTextView, TextView plateNumberText, TextView plateNumberTextView,
      CardView requestCard, TextView requestNumberText, TextView requestNumberTextView,
      RelativeLayout root, ScrollView scroll, TextView totalPriceTextView, TextView totalTextView,
      LinearLayout trackingButton, TextView vatTextView, RelativeLayout view,
      RelativeLayout view1, CardView view2, RelativeLayout view22, TextView warningTextView,
      ImageView wrongPaymentImage, TextView wrongPaymentText) {
    // The ViewDataBinding constructor must run before any field assignment, and it records the
    // root view and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.buttonText = buttonText;
    this.carText = carText;
    this.carTextView = carTextView;
    this.confirmedPaymentTextView = confirmedPaymentTextView;
    this.dateText = dateText;
    this.dateTextView = dateTextView;
    this.deliveryFeesTextView = deliveryFeesTextView;
    this.details = details;
    this.editPaymentButton = editPaymentButton;
    this.icon = icon;
    this.partsRecyclerView = partsRecyclerView;
    this.pendingPaymentTextView = pendingPaymentTextView;
    this.plateNumberText = plateNumberText;
    this.plateNumberTextView = plateNumberTextView;
    this.requestCard = requestCard;
    this.requestNumberText = requestNumberText;
    this.requestNumberTextView = requestNumberTextView;
    this.root = root;
    this.scroll = scroll;
    this.totalPriceTextView = totalPriceTextView;
    this.totalTextView = totalTextView;
    this.trackingButton = trackingButton;
    this.vatTextView = vatTextView;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view22 = view22;
    this.warningTextView = warningTextView;
    this.wrongPaymentImage = wrongPaymentImage;
    this.wrongPaymentText = wrongPaymentText;
  }

  @NonNull
  public static OrderTrackingP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderTrackingP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<OrderTrackingP2pFragmentBinding>inflateInternal(inflater, R.layout.order_tracking_p2p_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderTrackingP2pFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderTrackingP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the new tree is returned unattached and the caller places it.
    return ViewDataBinding.<OrderTrackingP2pFragmentBinding>inflateInternal(inflater, R.layout.order_tracking_p2p_fragment, null, false, component);
  }

  public static OrderTrackingP2pFragmentBinding bind(@NonNull View view) {
    // For a tree already inflated from order_tracking_p2p_fragment; this path inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderTrackingP2pFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id, then casts it to this type.
    return (OrderTrackingP2pFragmentBinding)bind(component, view, R.layout.order_tracking_p2p_fragment);
  }
}
