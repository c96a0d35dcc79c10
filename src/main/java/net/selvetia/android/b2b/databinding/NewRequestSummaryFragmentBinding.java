/*
 * Declares typed, non-null handles to every view with an id in the new_request_summary_fragment
 * layout, along with the ways to obtain them. Callers get a binding by inflating the layout or by
 * attaching to a view already inflated from it. Each path passes a layout id and a binding
 * component to ViewDataBinding, which builds the concrete binding that fills these fields. The
 * fields are final and set once, in the constructor.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.selvetia.android.b2b.R;

public abstract class NewRequestSummaryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView acceptTermsAndConditions;

  @NonNull
  public final TextView carInfoTextView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final LinearLayout continuePayButton;

  @NonNull
  public final TextView descriptionHeadTextView;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView partsCount;

  @NonNull
  public final TextView paymentSummaryTextView;

  /**
   * Typed as a plain View rather than a widget, so only generic View methods are available without
   * a cast.
   */
  @NonNull
  public final View paymentSummaryTotalSeparator;

  @NonNull
  public final LinearLayout premiumLayout;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final TextView quotationFeesText;

  @NonNull
  public final TextView quotationFeesTextView;

  /**
   * Typed as a ConstraintLayout. The concrete binding fills it from the view with id
   * relativeLayout.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RecyclerView requestSummaryRecyclerview;

  /**
   * This is the LinearLayout with id root, which the concrete binding fills from slot 1. It is not
   * the binding's root view: that is the ScrollView in slot 0, passed in as _root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView sectionTextView;

  @NonNull
  public final Button sendRequestButton;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final RelativeLayout termsAndConditionsLayout;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final ImageView vinImageView;

  @NonNull
  public final RelativeLayout warningBox;

  /**
   * The view parameters follow the alphabetical order of the field names, not their order in the
   * layout, so a subclass must reorder its slots to match. For example, acceptTermsAndConditions
   * comes first but is slot 25. _localFieldCount sizes the superclass's table of watched
   * observables.
   */
  protected NewRequestSummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptTermsAndConditions, TextView carInfoTextView, TextView cityTextView,
      LinearLayout continuePayButton, TextView descriptionHeadTextView,
      LinearLayout descriptionLayout, TextView descriptionTextView, ImageView icon, ImageView img,
      LinearLayout info, TextView partsCount, TextView paymentSummaryTextView,
      View paymentSummaryTotalSeparator, LinearLayout premiumLayout, TextView priceTextview,
      TextView quotationFeesText, TextView quotationFeesTextView, ConstraintLayout relativeLayout,
      RecyclerView requestSummaryRecyclerview, LinearLayout root, TextView sectionTextView,
      Button sendRequestButton, TextView termsAndConditions,
      RelativeLayout termsAndConditionsLayout, CheckBox termsCheckBox, TextView textView2,
      TextView totalPrice, TextView totalPriceTextView, ImageView vinImageView,
      RelativeLayout warningBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTermsAndConditions = acceptTermsAndConditions;
    this.carInfoTextView = carInfoTextView;
    this.cityTextView = cityTextView;
    this.continuePayButton = continuePayButton;
    this.descriptionHeadTextView = descriptionHeadTextView;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTextView = descriptionTextView;
    this.icon = icon;
    this.img = img;
    this.info = info;
    this.partsCount = partsCount;
    this.paymentSummaryTextView = paymentSummaryTextView;
    this.paymentSummaryTotalSeparator = paymentSummaryTotalSeparator;
    this.premiumLayout = premiumLayout;
    this.priceTextview = priceTextview;
    this.quotationFeesText = quotationFeesText;
    this.quotationFeesTextView = quotationFeesTextView;
    this.relativeLayout = relativeLayout;
    this.requestSummaryRecyclerview = requestSummaryRecyclerview;
    this.root = root;
    this.sectionTextView = sectionTextView;
    this.sendRequestButton = sendRequestButton;
    this.termsAndConditions = termsAndConditions;
    this.termsAndConditionsLayout = termsAndConditionsLayout;
    this.termsCheckBox = termsCheckBox;
    this.textView2 = textView2;
    this.totalPrice = totalPrice;
    this.totalPriceTextView = totalPriceTextView;
    this.vinImageView = vinImageView;
    this.warningBox = warningBox;
  }

  /**
   * Uses the process-wide default binding component. attachToRoot decides whether the inflated
   * tree is added to root or only takes its layout params from it.
   */
  @NonNull
  public static NewRequestSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout under the given parent and returns the binding for its
   * root view. A null component leaves the binding without a custom component.
   */
  @Deprecated
  @NonNull
  public static NewRequestSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewRequestSummaryFragmentBinding>inflateInternal(inflater, R.layout.new_request_summary_fragment, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root's XML layout params are not resolved against a container until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static NewRequestSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewRequestSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewRequestSummaryFragmentBinding>inflateInternal(inflater, R.layout.new_request_summary_fragment, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from new_request_summary_fragment, since the
   * layout id is used to pick the binding class.
   */
  public static NewRequestSummaryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewRequestSummaryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout id.
    return (NewRequestSummaryFragmentBinding)bind(component, view, R.layout.new_request_summary_fragment);
  }
}
