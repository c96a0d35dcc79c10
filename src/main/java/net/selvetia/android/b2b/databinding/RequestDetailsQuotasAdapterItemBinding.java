/*
 * Gives direct, typed references to the views of the request_details_quotas_adapter_item layout,
 * and static ways to inflate that layout or wrap a view already inflated from it. A caller gets an
 * instance from inflate or bind, then reaches each view through a public field instead of looking
 * it up by id. A concrete subclass finds the views and hands them to the protected constructor,
 * which stores each one once in a final field. Only the deprecated overloads do the real work,
 * using this layout's id. The others just add DataBindingUtil's default component and forward to
 * them.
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

import net.selvetia.android.b2b.R;

/**
 * Abstract, so only a subclass that knows where each view sits in the hierarchy can build it; no
 * layout variables or observable fields are declared here, so an instance holds nothing but view
 * references.
 */
public abstract class RequestDetailsQuotasAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addToCartButton;

  @NonNull
  public final ImageView addToCartImageView;

  @NonNull
  public final TextView addToCartText;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final LinearLayout chatButton;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final TextView dealerTextView;

  @NonNull
  public final LinearLayout descriptionLayout;

  /**
   * Declared as a plain View, like the other three separators, so only View methods such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View descriptionSeparator;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout madeInLayout;

  @NonNull
  public final TextView madeInTextView;

  @NonNull
  public final LinearLayout makeLayout;

  @NonNull
  public final View makeSeparator;

  @NonNull
  public final TextView makeTextView;

  @NonNull
  public final LinearLayout minusButton;

  @NonNull
  public final ImageView minusImageView;

  @NonNull
  public final LinearLayout partImageLayout;

  @NonNull
  public final LinearLayout partNumberLayout;

  @NonNull
  public final TextView partNumberTextView;

  /**
   * The one scrolling list inside this item; this class stores it but sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView pictureRecyclerview;

  @NonNull
  public final View pictureSeparator;

  @NonNull
  public final LinearLayout plusButton;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final LinearLayout preparationTimeLayout;

  @NonNull
  public final TextView preparationTimeTextView;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final LinearLayout selectionButton;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView unitPriceText;

  @NonNull
  public final TextView unitPriceTextView;

  @NonNull
  public final LinearLayout vendorCallButton;

  @NonNull
  public final ImageView vendorMobileImage;

  @NonNull
  public final TextView vendorNameTextView;

  @NonNull
  public final LinearLayout vendorWhatsappButton;

  @NonNull
  public final ImageView vendorWhatsappImage;

  @NonNull
  public final LinearLayout warrantyLayout;

  @NonNull
  public final View warrantySeparator;

  @NonNull
  public final TextView warrantyTextView;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must pass
   * views in exactly this sequence; two views of the same type in swapped places still compile but
   * bind the wrong view. _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected RequestDetailsQuotasAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addToCartButton, ImageView addToCartImageView,
      TextView addToCartText, LinearLayout brandLayout, TextView brandTextView,
      LinearLayout chatButton, ImageView chatImage, TextView dealerTextView,
      LinearLayout descriptionLayout, View descriptionSeparator, TextView descriptionTextView,
      LinearLayout madeInLayout, TextView madeInTextView, LinearLayout makeLayout,
      View makeSeparator, TextView makeTextView, LinearLayout minusButton,
      ImageView minusImageView, LinearLayout partImageLayout, LinearLayout partNumberLayout,
      TextView partNumberTextView, RecyclerView pictureRecyclerview, View pictureSeparator,
      LinearLayout plusButton, ImageView plusImageView, LinearLayout preparationTimeLayout,
      TextView preparationTimeTextView, TextView quantityText, TextView quantityTextView,
      LinearLayout selectionButton, TextView totalPriceTextView, TextView unitPriceText,
      TextView unitPriceTextView, LinearLayout vendorCallButton, ImageView vendorMobileImage,
      TextView vendorNameTextView, LinearLayout vendorWhatsappButton, ImageView vendorWhatsappImage,
      LinearLayout warrantyLayout, View warrantySeparator, TextView warrantyTextView) {
    // Must run first; it records the component and the _root view that getRoot later returns,
    // which is separate from the views stored below.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartButton = addToCartButton;
    this.addToCartImageView = addToCartImageView;
    this.addToCartText = addToCartText;
    this.brandLayout = brandLayout;
    this.brandTextView = brandTextView;
    this.chatButton = chatButton;
    this.chatImage = chatImage;
    this.dealerTextView = dealerTextView;
    this.descriptionLayout = descriptionLayout;
    this.descriptionSeparator = descriptionSeparator;
    this.descriptionTextView = descriptionTextView;
    this.madeInLayout = madeInLayout;
    this.madeInTextView = madeInTextView;
    this.makeLayout = makeLayout;
    this.makeSeparator = makeSeparator;
    this.makeTextView = makeTextView;
    this.minusButton = minusButton;
    this.minusImageView = minusImageView;
    this.partImageLayout = partImageLayout;
    this.partNumberLayout = partNumberLayout;
    this.partNumberTextView = partNumberTextView;
    this.pictureRecyclerview = pictureRecyclerview;
    this.pictureSeparator = pictureSeparator;
    this.plusButton = plusButton;
    this.plusImageView = plusImageView;
    this.preparationTimeLayout = preparationTimeLayout;
    this.preparationTimeTextView = preparationTimeTextView;
    this.quantityText = quantityText;
    this.quantityTextView = quantityTextView;
    this.selectionButton = selectionButton;
    this.totalPriceTextView = totalPriceTextView;
    this.unitPriceText = unitPriceText;
    this.unitPriceTextView = unitPriceTextView;
    this.vendorCallButton = vendorCallButton;
    this.vendorMobileImage = vendorMobileImage;
    this.vendorNameTextView = vendorNameTextView;
    this.vendorWhatsappButton = vendorWhatsappButton;
    this.vendorWhatsappImage = vendorWhatsappImage;
    this.warrantyLayout = warrantyLayout;
    this.warrantySeparator = warrantySeparator;
    this.warrantyTextView = warrantyTextView;
  }

  /**
   * With attachToRoot true the new row is added to root at once; with false, root only lends
   * layout parameters and adding the view is left to the caller.
   */
  @NonNull
  public static RequestDetailsQuotasAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestDetailsQuotasAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which creates the concrete
    // binding registered for this layout id; the type argument only fixes the return type.
    return ViewDataBinding.<RequestDetailsQuotasAdapterItemBinding>inflateInternal(inflater, R.layout.request_details_quotas_adapter_item, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the layout parameters declared on the layout's root element are not
   * applied on inflation.
   */
  @NonNull
  public static RequestDetailsQuotasAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestDetailsQuotasAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent and attach flag are fixed to null and false here, so the returned root view is
    // detached and must be placed in a container by the caller.
    return ViewDataBinding.<RequestDetailsQuotasAdapterItemBinding>inflateInternal(inflater, R.layout.request_details_quotas_adapter_item, null, false, component);
  }

  /**
   * For a view that already exists; no views are created, only references to the existing ones are
   * gathered.
   */
  public static RequestDetailsQuotasAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestDetailsQuotasAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class for the given layout id; the cast narrows its
    // general result to this class.
    return (RequestDetailsQuotasAdapterItemBinding)bind(component, view, R.layout.request_details_quotas_adapter_item);
  }
}
