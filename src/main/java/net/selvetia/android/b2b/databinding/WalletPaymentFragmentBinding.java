/*
 * Declares the typed view references for R.layout.wallet_payment_fragment, together with the
 * static factories that inflate or bind that layout. It holds no variables and no binding logic of
 * its own. A concrete subclass created for the layout maps the inflated views and passes them to
 * the protected constructor, which copies each one into a public final field. Callers reach the
 * views through these fields after calling inflate or bind. The overloads without a component
 * argument substitute DataBindingUtil.getDefaultComponent() before delegating.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.selvetia.android.b2b.R;

public abstract class WalletPaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptTermsAndConditions;

  /**
   * A TextInputEditText, so its content is read through getText() like any EditText. The
   * TextInputLayout declared next is a separate reference, not derived from this one.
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

  /**
   * Typed as a LinearLayout rather than a Button, so click listeners attached through this field
   * apply to the whole container.
   */
  @NonNull
  public final LinearLayout bankTransferButton;

  @NonNull
  public final ImageView bankTransferIcon;

  @NonNull
  public final TextView bankTransferText;

  /**
   * Typed as a RelativeLayout rather than a Button, so listeners attached through this field apply
   * to the whole container.
   */
  @NonNull
  public final RelativeLayout cashOnDeliveryButton;

  @NonNull
  public final TextView cashOnDeliveryFeesText;

  @NonNull
  public final ImageView cashOnDeliveryIcon;

  @NonNull
  public final RelativeLayout cashOnDeliveryLayout;

  @NonNull
  public final TextView cashOnDeliveryText;

  @NonNull
  public final RelativeLayout checkLayout;

  @NonNull
  public final TextView checkTextView;

  /**
   * A plain EditText, unlike the three TextInputEditText fields. cobonLayout, declared next, is a
   * RelativeLayout, not a TextInputLayout.
   */
  @NonNull
  public final EditText cobonEditText;

  @NonNull
  public final ImageView cobonIcon;

  @NonNull
  public final RelativeLayout cobonLayout;

  /**
   * continuePayButton is a LinearLayout container, not a Button.
   */
  @NonNull
  public final LinearLayout continuePayButton;

  /**
   * A CardView, while orderPaymentCard and requestPaymentCard are MaterialCardView. The types
   * differ in the methods callers can use without a cast.
   */
  @NonNull
  public final CardView copounLayout;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final ImageView coupounArrow;

  @NonNull
  public final LinearLayout coupounEntryField;

  /**
   * A ConstraintLayout, one of two in this class alongside relativeLayout.
   */
  @NonNull
  public final ConstraintLayout coupounEntryFieldReveal;

  @NonNull
  public final LinearLayout creditCardButton;

  @NonNull
  public final ImageView creditCardIcon;

  @NonNull
  public final TextView creditCardText;

  /**
   * currency and currency1 are two distinct TextView references. The suffix only keeps the field
   * names unique.
   */
  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView currency1;

  @NonNull
  public final TextView deliveryExtraFeesTextView;

  @NonNull
  public final RelativeLayout deliveryFeesLayout;

  @NonNull
  public final TextView deliveryFeesTextView;

  @NonNull
  public final RelativeLayout discountLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  /**
   * fromBankSpinner and toBankSpinner are Spinner views. Their items come from whatever adapter a
   * caller sets, because this class sets none.
   */
  @NonNull
  public final Spinner fromBankSpinner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final MaterialCardView orderPaymentCard;

  @NonNull
  public final TextView partPriceTextView;

  @NonNull
  public final TextView partsCount;

  @NonNull
  public final CardView paymentChannels;

  @NonNull
  public final TextView paymentSummaryTextViewWallet;

  /**
   * Typed as a plain View, so only generic View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View paymentSummaryTotalSeparator;

  @NonNull
  public final TextView percentTextView;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final TextView quotationFeesTextViewWallet;

  @NonNull
  public final TextView quotationFeesTextWallet;

  /**
   * Named relativeLayout but typed ConstraintLayout. Go by the type when calling methods specific
   * to a layout.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RelativeLayout remainingLayout;

  @NonNull
  public final TextView remainingToPay;

  @NonNull
  public final MaterialCardView requestPaymentCard;

  @NonNull
  public final RelativeLayout responseLayout;

  /**
   * Assigned from the root parameter, not from _root. getRoot() returns what was passed as _root,
   * and the two are the same view only if the subclass passes the same one for both.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView termsAndConditions;

  /**
   * A CheckBox, so its state is read with isChecked(). This class attaches no listener to it.
   */
  @NonNull
  public final CheckBox termsCheckBox;

  /**
   * textView2 and textView8 are TextView references, known here only by these names.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final Spinner toBankSpinner;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceInPaymentButton;

  @NonNull
  public final TextView totalPriceInPaymentButtonLabel;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final LinearLayout transactionFields;

  @NonNull
  public final TextView vat;

  @NonNull
  public final TextView vatText;

  @NonNull
  public final TextView vatTextView;

  /**
   * Typed as a plain View, like paymentSummaryTotalSeparator.
   */
  @NonNull
  public final View voucherSeparator;

  @NonNull
  public final TextView voucherTextView;

  @NonNull
  public final TextView voucherTv;

  @NonNull
  public final TextView voucherTvLabel;

  @NonNull
  public final TextView walletBalanceEnough;

  @NonNull
  public final TextView walletBalanceTextView;

  @NonNull
  public final CardView walletLayout;

  @NonNull
  public final RelativeLayout walletLayoutOrder;

  /**
   * A FrameLayout view reference, not a Fragment instance.
   */
  @NonNull
  public final FrameLayout walletPaymentFragment;

  @NonNull
  public final TextView walletTextView;

  @NonNull
  public final TextView walletTv;

  @NonNull
  public final TextView walletTvLabel;

  /**
   * Parameter order must match the field order exactly. Many parameters share the TextView type,
   * so a call with the arguments out of order still compiles and assigns the wrong views.
   */
  protected WalletPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptTermsAndConditions, TextInputEditText accountHolderEditText,
      TextInputLayout accountHolderTextInputLayout, TextInputEditText accountNumberEditText,
      TextInputLayout accountNumberTextInputLayout, TextView accountTextView,
      LinearLayout bankTransferButton, ImageView bankTransferIcon, TextView bankTransferText,
      RelativeLayout cashOnDeliveryButton, TextView cashOnDeliveryFeesText,
      ImageView cashOnDeliveryIcon, RelativeLayout cashOnDeliveryLayout, TextView cashOnDeliveryText,
      RelativeLayout checkLayout, TextView checkTextView, EditText cobonEditText,
      ImageView cobonIcon, RelativeLayout cobonLayout, LinearLayout continuePayButton,
      CardView copounLayout, TextView copyButton, ImageView coupounArrow,
      LinearLayout coupounEntryField, ConstraintLayout coupounEntryFieldReveal,
      LinearLayout creditCardButton, ImageView creditCardIcon, TextView creditCardText,
      TextView currency, TextView currency1, TextView deliveryExtraFeesTextView,
      RelativeLayout deliveryFeesLayout, TextView deliveryFeesTextView,
      RelativeLayout discountLayout, TextView discountText, TextView discountTextView,
      TextInputEditText emailEditText, TextInputLayout emailTextInputLayout, Spinner fromBankSpinner,
      ImageView imageView, LinearLayout loadingLayout, MaterialCardView orderPaymentCard,
      TextView partPriceTextView, TextView partsCount, CardView paymentChannels,
      TextView paymentSummaryTextViewWallet, View paymentSummaryTotalSeparator,
      TextView percentTextView, TextView priceTextview, TextView quotationFeesTextViewWallet,
      TextView quotationFeesTextWallet, ConstraintLayout relativeLayout,
      RelativeLayout remainingLayout, TextView remainingToPay, MaterialCardView requestPaymentCard,
      RelativeLayout responseLayout, LinearLayout root, NestedScrollView scrollRoot,
      TextView termsAndConditions, CheckBox termsCheckBox, TextView textView2, TextView textView8,
      Spinner toBankSpinner, TextView total, TextView totalPrice, TextView totalPriceInPaymentButton,
      TextView totalPriceInPaymentButtonLabel, TextView totalPriceTextView,
      LinearLayout transactionFields, TextView vat, TextView vatText, TextView vatTextView,
      View voucherSeparator, TextView voucherTextView, TextView voucherTv, TextView voucherTvLabel,
      TextView walletBalanceEnough, TextView walletBalanceTextView, CardView walletLayout,
      RelativeLayout walletLayoutOrder, FrameLayout walletPaymentFragment, TextView walletTextView,
      TextView walletTv, TextView walletTvLabel) {
    // _localFieldCount tells the base class how many observable fields it tracks. The view
    // arguments are only stored here and never checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTermsAndConditions = acceptTermsAndConditions;
    this.accountHolderEditText = accountHolderEditText;
    this.accountHolderTextInputLayout = accountHolderTextInputLayout;
    this.accountNumberEditText = accountNumberEditText;
    this.accountNumberTextInputLayout = accountNumberTextInputLayout;
    this.accountTextView = accountTextView;
    this.bankTransferButton = bankTransferButton;
    this.bankTransferIcon = bankTransferIcon;
    this.bankTransferText = bankTransferText;
    this.cashOnDeliveryButton = cashOnDeliveryButton;
    this.cashOnDeliveryFeesText = cashOnDeliveryFeesText;
    this.cashOnDeliveryIcon = cashOnDeliveryIcon;
    this.cashOnDeliveryLayout = cashOnDeliveryLayout;
    this.cashOnDeliveryText = cashOnDeliveryText;
    this.checkLayout = checkLayout;
    this.checkTextView = checkTextView;
    this.cobonEditText = cobonEditText;
    this.cobonIcon = cobonIcon;
    this.cobonLayout = cobonLayout;
    this.continuePayButton = continuePayButton;
    this.copounLayout = copounLayout;
    this.copyButton = copyButton;
    this.coupounArrow = coupounArrow;
    this.coupounEntryField = coupounEntryField;
    this.coupounEntryFieldReveal = coupounEntryFieldReveal;
    this.creditCardButton = creditCardButton;
    this.creditCardIcon = creditCardIcon;
    this.creditCardText = creditCardText;
    this.currency = currency;
    this.currency1 = currency1;
    this.deliveryExtraFeesTextView = deliveryExtraFeesTextView;
    this.deliveryFeesLayout = deliveryFeesLayout;
    this.deliveryFeesTextView = deliveryFeesTextView;
    this.discountLayout = discountLayout;
    this.discountText = discountText;
    this.discountTextView = discountTextView;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.fromBankSpinner = fromBankSpinner;
    this.imageView = imageView;
    this.loadingLayout = loadingLayout;
    this.orderPaymentCard = orderPaymentCard;
    this.partPriceTextView = partPriceTextView;
    this.partsCount = partsCount;
    this.paymentChannels = paymentChannels;
    this.paymentSummaryTextViewWallet = paymentSummaryTextViewWallet;
    this.paymentSummaryTotalSeparator = paymentSummaryTotalSeparator;
    this.percentTextView = percentTextView;
    this.priceTextview = priceTextview;
    this.quotationFeesTextViewWallet = quotationFeesTextViewWallet;
    this.quotationFeesTextWallet = quotationFeesTextWallet;
    this.relativeLayout = relativeLayout;
    this.remainingLayout = remainingLayout;
    this.remainingToPay = remainingToPay;
    this.requestPaymentCard = requestPaymentCard;
    this.responseLayout = responseLayout;
    this.root = root;
    this.scrollRoot = scrollRoot;
    this.termsAndConditions = termsAndConditions;
    this.termsCheckBox = termsCheckBox;
    this.textView2 = textView2;
    this.textView8 = textView8;
    this.toBankSpinner = toBankSpinner;
    this.total = total;
    this.totalPrice = totalPrice;
    this.totalPriceInPaymentButton = totalPriceInPaymentButton;
    this.totalPriceInPaymentButtonLabel = totalPriceInPaymentButtonLabel;
    this.totalPriceTextView = totalPriceTextView;
    this.transactionFields = transactionFields;
    this.vat = vat;
    this.vatText = vatText;
    this.vatTextView = vatTextView;
    this.voucherSeparator = voucherSeparator;
    this.voucherTextView = voucherTextView;
    this.voucherTv = voucherTv;
    this.voucherTvLabel = voucherTvLabel;
    this.walletBalanceEnough = walletBalanceEnough;
    this.walletBalanceTextView = walletBalanceTextView;
    this.walletLayout = walletLayout;
    this.walletLayoutOrder = walletLayoutOrder;
    this.walletPaymentFragment = walletPaymentFragment;
    this.walletTextView = walletTextView;
    this.walletTv = walletTv;
    this.walletTvLabel = walletTvLabel;
  }

  @NonNull
  public static WalletPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, and the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.wallet_payment_fragment and returns the binding whose
    // views were mapped from it. With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<WalletPaymentFragmentBinding>inflateInternal(inflater, R.layout.wallet_payment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and the caller must attach it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<WalletPaymentFragmentBinding>inflateInternal(inflater, R.layout.wallet_payment_fragment, null, false, component);
  }

  public static WalletPaymentFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. The default component is filled in before
    // delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletPaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built. The cast assumes the view came from
    // R.layout.wallet_payment_fragment.
    return (WalletPaymentFragmentBinding)bind(component, view, R.layout.wallet_payment_fragment);
  }
}
