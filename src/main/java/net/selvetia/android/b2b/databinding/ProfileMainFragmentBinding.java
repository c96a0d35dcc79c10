/*
 * Abstract binding for profile_main_fragment that exposes each view with an id as a public final
 * field. Its protected constructor takes the views in alphabetical field order and assigns each
 * one once; a generated implementation supplies them from its slot array. The static inflate and
 * bind methods go through ViewDataBinding and DataBindingUtil, which pick the implementation
 * registered for the layout id, so callers receive this abstract type.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import net.selvetia.android.b2b.R;

/**
 * Typed holder for the views with ids in profile_main_fragment. The field named root is the top
 * view of the layout.
 */
public abstract class ProfileMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutSelvetiaButton;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView contactUsButton;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView faqButton;

  /**
   * A RelativeLayout used as a button; it opens the wallet.
   */
  @NonNull
  public final RelativeLayout goToWallet;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView logoutButton;

  /**
   * A plain View; the name is kept as spelled because it matches the view id.
   */
  @NonNull
  public final View logoutSeprator;

  @NonNull
  public final TextView mobileNumberTextView;

  @NonNull
  public final TextView myCarsButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView privacyPolicyButton;

  @NonNull
  public final RecyclerView promoRecyclerView;

  @NonNull
  public final TextView refundRequestsButton;

  /**
   * Set from the root constructor parameter, not from _root, which only goes to ViewDataBinding.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView walletBalanceCurrency;

  @NonNull
  public final TextView walletBalanceText;

  @NonNull
  public final TextView walletBalanceTextView;

  @NonNull
  public final TextView warrantyButton;

  /**
   * Parameters are in alphabetical order by field name. The implementation passes the views in
   * this same order.
   */
  protected ProfileMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutSelvetiaButton, RelativeLayout addressLayout, TextView addressTextView,
      TextView contactUsButton, TextView emailTextView, TextView faqButton,
      RelativeLayout goToWallet, ImageView imgWallet, AVLoadingIndicatorView loading,
      TextView loginButton, TextView logoutButton, View logoutSeprator,
      TextView mobileNumberTextView, TextView myCarsButton, TextView nameTextView,
      TextView privacyPolicyButton, RecyclerView promoRecyclerView, TextView refundRequestsButton,
      RelativeLayout root, LinearLayout userInfoLayout, TextView walletBalanceCurrency,
      TextView walletBalanceText, TextView walletBalanceTextView, TextView warrantyButton) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields, and _root becomes the
    // view that getRoot() returns.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so each must be assigned exactly once here; if the implementation
    // swapped two arguments of the same type, the wrong view would sit under a name with no
    // compile error.
    this.aboutSelvetiaButton = aboutSelvetiaButton;
    this.addressLayout = addressLayout;
    this.addressTextView = addressTextView;
    this.contactUsButton = contactUsButton;
    this.emailTextView = emailTextView;
    this.faqButton = faqButton;
    this.goToWallet = goToWallet;
    this.imgWallet = imgWallet;
    this.loading = loading;
    this.loginButton = loginButton;
    this.logoutButton = logoutButton;
    this.logoutSeprator = logoutSeprator;
    this.mobileNumberTextView = mobileNumberTextView;
    this.myCarsButton = myCarsButton;
    this.nameTextView = nameTextView;
    this.privacyPolicyButton = privacyPolicyButton;
    this.promoRecyclerView = promoRecyclerView;
    this.refundRequestsButton = refundRequestsButton;
    // Inside this constructor the bare name root refers to the RelativeLayout parameter, so the
    // this. prefix is what reaches the field.
    this.root = root;
    this.userInfoLayout = userInfoLayout;
    this.walletBalanceCurrency = walletBalanceCurrency;
    this.walletBalanceText = walletBalanceText;
    this.walletBalanceTextView = walletBalanceTextView;
    this.warrantyButton = warrantyButton;
  }

  /**
   * DataBindingUtil.getDefaultComponent() returns whatever setDefaultComponent installed, or null
   * if none was set.
   */
  @NonNull
  public static ProfileMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ProfileMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, DataBindingUtil binds the newly added child
    // rather than the parent, so the binding's root is still the inflated layout.
    return ViewDataBinding.<ProfileMainFragmentBinding>inflateInternal(inflater, R.layout.profile_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the inflated view has no parent, so the caller must
    // add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ProfileMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no LayoutParams from its XML; the container decides
    // them when the view is added.
    return ViewDataBinding.<ProfileMainFragmentBinding>inflateInternal(inflater, R.layout.profile_main_fragment, null, false, component);
  }

  public static ProfileMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ProfileMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a profile_main_fragment layout.
    return (ProfileMainFragmentBinding)bind(component, view, R.layout.profile_main_fragment);
  }
}
