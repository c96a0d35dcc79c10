/*
 * Binds the payment_p2p_fragment layout and exposes its named views as public final, non-null
 * fields. These include text inputs paired with Material TextInputLayout wrappers, two Spinners,
 * two RadioButtons beside a SegmentedGroup, two CardViews, container views named as buttons,
 * separators and many TextViews. The protected constructor receives every view by position, sorted
 * by field name, and stores each exactly once. Every inflate and bind overload hands
 * R.layout.payment_p2p_fragment to ViewDataBinding helpers, which choose the concrete subclass for
 * that layout.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

import net.selvetia.android.b2b.R;

public abstract class PaymentP2pFragmentBinding extends ViewDataBinding {
  /**
   * Paired with accountHolderTextInputLayout: the edit text holds the typed value, and the wrapper
   * layout displays hints and errors. accountNumber and email follow the same pairing.
   */
  @NonNull
  public final TextInputEditText accountHolderEditText;

  @NonNull
  public final TextInputLayout accountHolderTextInputLayout;

  @NonNull
  public final TextInputEditText accountNumberEditText;

  @NonNull
  public final TextInputLayout accountNumberTextInputLayout;

  @NonNull
  public final TextView accountTextView;

  @NonNull
  public final TextView availableBalanceTextView;

  /**
   * A LinearLayout rather than a Button, so click handling goes through View methods such as
   * setOnClickListener on the container. buyButton, creditCardButton and the RelativeLayout
   * cashOnDeliveryButton are typed the same way.
   */
  @NonNull
  public final LinearLayout bankTransferButton;

  @NonNull
  public final ImageView bankTransferIcon;

  @NonNull
  public final TextView bankTransferText;

  @NonNull
  public final LinearLayout buyButton;

  @NonNull
  public final TextView carText;

  @NonNull
  public final TextView carTextView;

  /**
   * Unlike the container fields ending in Button, cashButton and creditButton are real
   * RadioButtons with a checked state.
   */
  @NonNull
  public final RadioButton cashButton;

  /**
   * cashLayout and creditLayout are CardViews, so card APIs such as elevation and corner radius
   * apply to them directly.
   */
  @NonNull
  public final CardView cashLayout;

  @NonNull
  public final RelativeLayout cashOnDeliveryButton;

  @NonNull
  public final TextView cashOnDeliveryFeesText;

  @NonNull
  public final ImageView cashOnDeliveryIcon;

  @NonNull
  public final TextView cashOnDeliveryText;

  /**
   * copyButton is a TextView, so it carries text and click listeners but no Button type.
   */
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final RadioButton creditButton;

  @NonNull
  public final LinearLayout creditCardButton;

  @NonNull
  public final ImageView creditCardIcon;

  @NonNull
  public final TextView creditCardText;

  @NonNull
  public final CardView creditLayout;

  @NonNull
  public final TextView currencyTextView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView deliveryFeesTextView;

  /**
   * descriptionSeparator, separator and separator1 are typed only as View, so without a cast only
   * generic operations such as visibility are available.
   */
  @NonNull
  public final View descriptionSeparator;

  @NonNull
  public final RelativeLayout details;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  /**
   * fromBankSpinner and toBankSpinner are separate Spinners, and each needs its own adapter before
   * it can show entries.
   */
  @NonNull
  public final Spinner fromBankSpinner;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView limitTextView;

  @NonNull
  public final LinearLayout madaButton;

  @NonNull
  public final ImageView madaIcon;

  @NonNull
  public final TextView madaText;

  @NonNull
  public final TextView paymentSummaryTextView;

  @NonNull
  public final TextView plateNumberText;

  @NonNull
  public final TextView plateNumberTextView;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final TextView quotationFeesText;

  @NonNull
  public final TextView quotationFeesTextView;

  @NonNull
  public final TextView requestNumberText;

  @NonNull
  public final TextView requestNumberTextView;

  /**
   * A RelativeLayout inside the layout. It is distinct from the _root view given to the
   * constructor and from the ViewGroup root parameter of inflate.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Typed as SegmentedGroup from info.hoang8f, so that library must be present at runtime for this
   * class to load.
   */
  @NonNull
  public final SegmentedGroup segmentedGroup;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView thankYouTextView;

  @NonNull
  public final Spinner toBankSpinner;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final LinearLayout transactionFields;

  @NonNull
  public final TextView usedBalanceTextView;

  @NonNull
  public final TextView vatTextView;

  /**
   * A field named view; inside the static bind methods, the name view refers to the parameter
   * instead, since statics cannot see instance fields.
   */
  @NonNull
  public final RelativeLayout view;

  /**
   * Parameters after _localFieldCount are matched by position and sorted by field name. Adding,
   * removing or renaming a view with an id therefore shifts every argument after it, and a
   * subclass passing views in the old order would store them in the wrong fields.
   */
  protected PaymentP2pFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accountHolderEditText, TextInputLayout accountHolderTextInputLayout,
      TextInputEditText accountNumberEditText, TextInputLayout accountNumberTextInputLayout,
      TextView accountTextView, TextView availableBalanceTextView, LinearLayout bankTransferButton,
      ImageView bankTransferIcon, TextView bankTransferText, LinearLayout buyButton,
      TextView carText, TextView carTextView, RadioButton cashButton, CardView cashLayout,
      RelativeLayout cashOnDeliveryButton, TextView cashOnDeliveryFeesText,
      ImageView cashOnDeliveryIcon, TextView cashOnDeliveryText, TextView copyButton,
      RadioButton creditButton, LinearLayout creditCardButton, ImageView creditCardIcon,
      TextView creditCardText, CardView creditLayout, TextView currencyTextView, TextView dateText,
      TextView dateTextView, TextView deliveryFeesTextView, View descriptionSeparator,
      RelativeLayout details, TextInputEditText emailEditText,
      TextInputLayout emailTextInputLayout, Spinner fromBankSpinner, ImageView icon,
      TextView limitTextView, LinearLayout madaButton, ImageView madaIcon, TextView madaText,
      TextView paymentSummaryTextView, TextView plateNumberText, TextView plateNumberTextView,
      LinearLayout premiumLayout, TextView priceTextview, TextView quotationFeesText,
      TextView quotationFeesTextView, TextView requestNumberText,
      TextView requestNumberTextView, RelativeLayout root, SegmentedGroup segmentedGroup,
      View separator, View separator1, TextView thankYouTextView, Spinner toBankSpinner,
      TextView totalPriceTextView, TextView totalTextView, LinearLayout transactionFields,
      TextView usedBalanceTextView, TextView vatTextView, RelativeLayout view) {
    // Must come first, as Java requires. ViewDataBinding keeps _root as the binding's root view
    // and sizes observable-field tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHolderEditText = accountHolderEditText;
    this.accountHolderTextInputLayout = accountHolderTextInputLayout;
    this.accountNumberEditText = accountNumberEditText;
    this.accountNumberTextInputLayout = accountNumberTextInputLayout;
    this.accountTextView = accountTextView;
    this.availableBalanceTextView = availableBalanceTextView;
    this.bankTransferButton = bankTransferButton;
    this.bankTransferIcon = bankTransferIcon;
    this.bankTransferText = bankTransferText;
    this.buyButton = buyButton;
    this.carText = carText;
    this.carTextView = carTextView;
    this.cashButton = cashButton;
    this.cashLayout = cashLayout;
    this.cashOnDeliveryButton = cashOnDeliveryButton;
    this.cashOnDeliveryFeesText = cashOnDeliveryFeesText;
    this.cashOnDeliveryIcon = cashOnDeliveryIcon;
    this.cashOnDeliveryText = cashOnDeliveryText;
    this.copyButton = copyButton;
    this.creditButton = creditButton;
    this.creditCardButton = creditCardButton;
    this.creditCardIcon = creditCardIcon;
    this.creditCardText = creditCardText;
    this.creditLayout = creditLayout;
    this.currencyTextView = currencyTextView;
    this.dateText = dateText;
    this.dateTextView = dateTextView;
    this.deliveryFeesTextView = deliveryFeesTextView;
    this.descriptionSeparator = descriptionSeparator;
    this.details = details;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.fromBankSpinner = fromBankSpinner;
    this.icon = icon;
    this.limitTextView = limitTextView;
    this.madaButton = madaButton;
    this.madaIcon = madaIcon;
    this.madaText = madaText;
    this.paymentSummaryTextView = paymentSummaryTextView;
    this.plateNumberText = plateNumberText;
    this.plateNumberTextView = plateNumberTextView;
    this.premiumLayout = premiumLayout;
    this.priceTextview = priceTextview;
    this.quotationFeesText = quotationFeesText;
    this.quotationFeesTextView = quotationFeesTextView;
    this.requestNumberText = requestNumberText;
    this.requestNumberTextView = requestNumberTextView;
    this.root = root;
    this.segmentedGroup = segmentedGroup;
    this.separator = separator;
    this.separator1 = separator1;
    this.thankYouTextView = thankYouTextView;
    this.toBankSpinner = toBankSpinner;
    this.totalPriceTextView = totalPriceTextView;
    this.totalTextView = totalTextView;
    this.transactionFields = transactionFields;
    this.usedBalanceTextView = usedBalanceTextView;
    this.vatTextView = vatTextView;
    // After this last assignment every field is set. Being final, none can be replaced later, so
    // callers keep the same view objects for the binding's lifetime.
    this.view = view;
  }

  @NonNull
  public static PaymentP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated views their parent layout params; with attachToRoot true the tree is
    // also added to root.
    return ViewDataBinding.<PaymentP2pFragmentBinding>inflateInternal(inflater, R.layout.payment_p2p_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentP2pFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached tree. Its top view gets no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<PaymentP2pFragmentBinding>inflateInternal(inflater, R.layout.payment_p2p_fragment, null, false, component);
  }

  public static PaymentP2pFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from payment_p2p_fragment, returns the binding for that tree
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentP2pFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from payment_p2p_fragment, since the layout id passed here
    // selects which binding class is created.
    return (PaymentP2pFragmentBinding)bind(component, view, R.layout.payment_p2p_fragment);
  }
}
