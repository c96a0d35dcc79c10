package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.data.model.Wallet;

/**
 * Binding for wallet_fragment. Besides its views it has two variables, wallet and walletBalance,
 * whose setters the implementation writes; their values are shown by executeBindings.
 */
public abstract class WalletFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final TextView noOperations;

  @NonNull
  public final AppCompatButton retrievableBalanceRequest;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Shows wallet.refundableAmount through the binding expression (tag binding_2).
   */
  @NonNull
  public final TextView textView610;

  @NonNull
  public final TextView walletBalanceEnough;

  @NonNull
  public final TextView walletBalanceLabel;

  @NonNull
  public final TextView walletKnowMoreClickableTv;

  @NonNull
  public final RecyclerView walletRecyclerView;

  @NonNull
  public final TextView walletRefundableBalanceCurrencyLabel;

  /**
   * Shows walletBalance through the binding expression (tag binding_1), despite its name.
   */
  @NonNull
  public final TextView walletRefundableBalanceLabel;

  /**
   * Set through setWallet; its refundableAmount is shown in textView610.
   */
  @Nullable
  protected Wallet mWallet;

  /**
   * Set through setWalletBalance; shown as it is in walletRefundableBalanceLabel.
   */
  @Nullable
  protected String mWalletBalance;

  /**
   * Parameters are in alphabetical order by field name. The implementation passes the views in
   * this same order.
   */
  protected WalletFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, AVLoadingIndicatorView loading, TextView noOperations,
      AppCompatButton retrievableBalanceRequest, LinearLayout root, TextView textView5,
      TextView textView6, TextView textView610, TextView walletBalanceEnough,
      TextView walletBalanceLabel, TextView walletKnowMoreClickableTv,
      RecyclerView walletRecyclerView, TextView walletRefundableBalanceCurrencyLabel,
      TextView walletRefundableBalanceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.loading = loading;
    this.noOperations = noOperations;
    this.retrievableBalanceRequest = retrievableBalanceRequest;
    this.root = root;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView610 = textView610;
    this.walletBalanceEnough = walletBalanceEnough;
    this.walletBalanceLabel = walletBalanceLabel;
    this.walletKnowMoreClickableTv = walletKnowMoreClickableTv;
    this.walletRecyclerView = walletRecyclerView;
    this.walletRefundableBalanceCurrencyLabel = walletRefundableBalanceCurrencyLabel;
    this.walletRefundableBalanceLabel = walletRefundableBalanceLabel;
  }

  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  public abstract void setWalletBalance(@Nullable String walletBalance);

  @Nullable
  public String getWalletBalance() {
    return mWalletBalance;
  }

  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletFragmentBinding>inflateInternal(inflater, R.layout.wallet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletFragmentBinding>inflateInternal(inflater, R.layout.wallet_fragment, null, false, component);
  }

  public static WalletFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static WalletFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a wallet_fragment layout.
    return (WalletFragmentBinding)bind(component, view, R.layout.wallet_fragment);
  }
}
