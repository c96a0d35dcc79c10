/*
 * Binds the payment_methods_fragment layout and exposes eighteen views as public final fields: six
 * ImageViews, seven LinearLayouts and five TextViews. The protected constructor stores each view
 * once. Its parameters are sorted by field name, so a subclass must pass the views in that order;
 * Java matches them by position. Every inflate and bind overload hands
 * R.layout.payment_methods_fragment to ViewDataBinding, and that id selects the concrete subclass.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

public abstract class PaymentMethodsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ahliBankImage;

  @NonNull
  public final LinearLayout ahliDetails;

  @NonNull
  public final ImageView bankTransferImage;

  @NonNull
  public final LinearLayout bankTransferLayout;

  @NonNull
  public final TextView bankTransferText;

  @NonNull
  public final ImageView cashOnDeliveryImage;

  @NonNull
  public final LinearLayout cashOnDeliveryLayout;

  @NonNull
  public final TextView cashOnDeliveryText;

  @NonNull
  public final ImageView creditCardImage;

  @NonNull
  public final TextView creditCardText;

  @NonNull
  public final TextView creditCardTextView;

  @NonNull
  public final LinearLayout creditCardsLayout;

  @NonNull
  public final ImageView rajhiBankImage;

  @NonNull
  public final LinearLayout rajhiDetails;

  @NonNull
  public final ImageView riyadBankImage;

  @NonNull
  public final LinearLayout riyadhDetails;

  /**
   * This root is a LinearLayout inside the layout. It is a different object from the _root view
   * passed to the constructor and from the ViewGroup root parameter of inflate.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView weSupportTextView;

  protected PaymentMethodsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ahliBankImage, LinearLayout ahliDetails,
      ImageView bankTransferImage, LinearLayout bankTransferLayout, TextView bankTransferText,
      ImageView cashOnDeliveryImage, LinearLayout cashOnDeliveryLayout,
      TextView cashOnDeliveryText, ImageView creditCardImage, TextView creditCardText,
      TextView creditCardTextView, LinearLayout creditCardsLayout, ImageView rajhiBankImage,
      LinearLayout rajhiDetails, ImageView riyadBankImage, LinearLayout riyadhDetails,
      LinearLayout root, TextView weSupportTextView) {
    // _root is the layout's top view; _localFieldCount is the number of observable fields the
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ahliBankImage = ahliBankImage;
    this.ahliDetails = ahliDetails;
    this.bankTransferImage = bankTransferImage;
    this.bankTransferLayout = bankTransferLayout;
    this.bankTransferText = bankTransferText;
    this.cashOnDeliveryImage = cashOnDeliveryImage;
    this.cashOnDeliveryLayout = cashOnDeliveryLayout;
    this.cashOnDeliveryText = cashOnDeliveryText;
    this.creditCardImage = creditCardImage;
    this.creditCardText = creditCardText;
    this.creditCardTextView = creditCardTextView;
    this.creditCardsLayout = creditCardsLayout;
    this.rajhiBankImage = rajhiBankImage;
    this.rajhiDetails = rajhiDetails;
    this.riyadBankImage = riyadBankImage;
    this.riyadhDetails = riyadhDetails;
    // Stores the LinearLayout parameter named root, not _root.
    this.root = root;
    this.weSupportTextView = weSupportTextView;
  }

  @NonNull
  public static PaymentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<PaymentMethodsFragmentBinding>inflateInternal(inflater, R.layout.payment_methods_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree has no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<PaymentMethodsFragmentBinding>inflateInternal(inflater, R.layout.payment_methods_fragment, null, false, component);
  }

  public static PaymentMethodsFragmentBinding bind(@NonNull View view) {
    // The view must have been inflated from payment_methods_fragment; this returns its binding
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMethodsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentMethodsFragmentBinding)bind(component, view, R.layout.payment_methods_fragment);
  }
}
