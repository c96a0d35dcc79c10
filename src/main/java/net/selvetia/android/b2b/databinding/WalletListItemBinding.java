/*
 * Declares the typed view references for R.layout.wallet_list_item and the static ways to create a
 * binding for it. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. That
 * counterpart asks ViewDataBinding to inflate or bind the layout. The concrete class built for the
 * layout then passes the views it found to the protected constructor, which stores them in the
 * final fields.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

public abstract class WalletListItemBinding extends ViewDataBinding {
  /**
   * Each view field is public and final, and is assigned once in the constructor from the view
   * array built by the subclass.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final TextView riyal;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionDetails;

  @NonNull
  public final TextView transactionDetailsAdditional;

  @NonNull
  public final TextView transactionText;

  /**
   * Parameters follow the field order. The six TextView arguments share a type, so swapping two of
   * them still compiles and assigns the wrong views.
   */
  protected WalletListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout relativeLayout2, TextView riyal, ImageView statusImage,
      TextView transactionAmount, TextView transactionDate, TextView transactionDetails,
      TextView transactionDetailsAdditional, TextView transactionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout2 = relativeLayout2;
    this.riyal = riyal;
    this.statusImage = statusImage;
    this.transactionAmount = transactionAmount;
    this.transactionDate = transactionDate;
    this.transactionDetails = transactionDetails;
    this.transactionDetailsAdditional = transactionDetailsAdditional;
    this.transactionText = transactionText;
  }

  @NonNull
  public static WalletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, and the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletListItemBinding>inflateInternal(inflater, R.layout.wallet_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WalletListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller adds it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletListItemBinding>inflateInternal(inflater, R.layout.wallet_list_item, null, false, component);
  }

  public static WalletListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created. The cast assumes the view was inflated
    // from R.layout.wallet_list_item.
    return (WalletListItemBinding)bind(component, view, R.layout.wallet_list_item);
  }
}
