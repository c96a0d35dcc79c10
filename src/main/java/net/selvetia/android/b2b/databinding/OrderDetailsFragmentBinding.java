/*
 * Exposes typed references to the views of the order_details_fragment layout, along with the
 * static methods that create them. A caller gets an instance from inflate, which builds the layout
 * through ViewDataBinding.inflateInternal, or from bind, which wraps a view tree already inflated
 * from that layout. On both paths a concrete subclass passes the views to the protected
 * constructor, which stores them in public final fields. The fields are never reassigned, so each
 * reference stays tied to the tree it was bound to. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import net.selvetia.android.b2b.R;

public abstract class OrderDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final View bottomView1;

  @NonNull
  public final TextView carInformation;

  @NonNull
  public final TextView carName;

  @NonNull
  public final View cashOnDeliverySeparator;

  @NonNull
  public final TextView cashOnDeliveryTextView;

  @NonNull
  public final RelativeLayout cashOnDeliveryView;

  /**
   * circleLayout, tickIcon, circleText and stepTextView each come in a plain, 1 and 2 variant. The
   * matching suffix is the only link between members of one set; nothing in this class groups
   * them.
   */
  @NonNull
  public final LinearLayout circleLayout;

  @NonNull
  public final LinearLayout circleLayout1;

  @NonNull
  public final LinearLayout circleLayout2;

  @NonNull
  public final TextView circleText;

  @NonNull
  public final TextView circleText1;

  @NonNull
  public final TextView circleText2;

  @NonNull
  public final TextView contactUsButton;

  @NonNull
  public final CardView costSummary;

  @NonNull
  public final TextView currencyTextView1;

  @NonNull
  public final TextView currencyTextView3;

  @NonNull
  public final TextView deliveryFeesTextView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final View discountAmountSeparator;

  @NonNull
  public final TextView discountAmountTextView;

  @NonNull
  public final RelativeLayout discountLayout;

  @NonNull
  public final TextView flagTextView;

  @NonNull
  public final ImageView intercomIcon;

  @NonNull
  public final LinearLayout intercomLayout;

  @NonNull
  public final TextView intercomTextView;

  /**
   * The spelling follows the layout id part_details_recyclre_view, which the subclass maps to slot
   * 37.
   */
  @NonNull
  public final RecyclerView partDetailsRecyclreView;

  @NonNull
  public final RelativeLayout partsPriceLayout;

  @NonNull
  public final TextView partsPriceTextView;

  @NonNull
  public final LinearLayout premiumList;

  @NonNull
  public final LinearLayout profileImage;

  @NonNull
  public final TextView requestDate;

  @NonNull
  public final LinearLayout requestIdLayout;

  @NonNull
  public final TextView requestInfo;

  @NonNull
  public final TextView requestInfoTextview;

  @NonNull
  public final TextView requestNumber;

  @NonNull
  public final CardView requestSummary;

  /**
   * Despite its name, this is the RelativeLayout with id root (slot 1 in the subclass). It is not
   * the binding's outermost view, which getRoot() returns as the _root passed to the constructor.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView sectionTextView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView stepText2;

  @NonNull
  public final TextView stepTextView;

  @NonNull
  public final TextView stepTextView1;

  @NonNull
  public final TextView stepTextView2;

  @NonNull
  public final RecyclerView stepsRecyclerView;

  @NonNull
  public final ImageView tickIcon;

  @NonNull
  public final ImageView tickIcon1;

  @NonNull
  public final ImageView tickIcon2;

  @NonNull
  public final View topView1;

  @NonNull
  public final View topView2;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView vatText;

  @NonNull
  public final TextView vatTextView;

  /**
   * Named view but typed AppBarLayout. It is a child inside the layout, not the root view handed
   * to the constructor.
   */
  @NonNull
  public final AppBarLayout view;

  /**
   * The constructor copies each argument into the field of the same name. Many parameters share a
   * type, so a swapped argument in the subclass's super call would still compile but bind the
   * wrong view. _localFieldCount tells ViewDataBinding how many observable local fields to track.
   */
  protected OrderDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, View bottomView1, TextView carInformation, TextView carName,
      View cashOnDeliverySeparator, TextView cashOnDeliveryTextView, RelativeLayout cashOnDeliveryView,
      LinearLayout circleLayout, LinearLayout circleLayout1, LinearLayout circleLayout2,
      TextView circleText, TextView circleText1, TextView circleText2, TextView contactUsButton,
      CardView costSummary, TextView currencyTextView1, TextView currencyTextView3,
      TextView deliveryFeesTextView, TextView description, LinearLayout descriptionLayout,
      View discountAmountSeparator, TextView discountAmountTextView, RelativeLayout discountLayout,
      TextView flagTextView, ImageView intercomIcon, LinearLayout intercomLayout,
      TextView intercomTextView, RecyclerView partDetailsRecyclreView,
      RelativeLayout partsPriceLayout, TextView partsPriceTextView, LinearLayout premiumList,
      LinearLayout profileImage, TextView requestDate, LinearLayout requestIdLayout,
      TextView requestInfo, TextView requestInfoTextview, TextView requestNumber,
      CardView requestSummary, RelativeLayout root, TextView sectionTextView, ImageView statusIcon,
      LinearLayout statusLayout, TextView statusTextView, TextView stepText2, TextView stepTextView,
      TextView stepTextView1, TextView stepTextView2, RecyclerView stepsRecyclerView,
      ImageView tickIcon, ImageView tickIcon1, ImageView tickIcon2, View topView1, View topView2,
      TextView total, TextView totalPriceTextView, TextView vatText, TextView vatTextView,
      AppBarLayout view) {
    // Java requires the ViewDataBinding constructor to run first, so the base class holds the root
    // view and component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.bottomView1 = bottomView1;
    this.carInformation = carInformation;
    this.carName = carName;
    this.cashOnDeliverySeparator = cashOnDeliverySeparator;
    this.cashOnDeliveryTextView = cashOnDeliveryTextView;
    this.cashOnDeliveryView = cashOnDeliveryView;
    this.circleLayout = circleLayout;
    this.circleLayout1 = circleLayout1;
    this.circleLayout2 = circleLayout2;
    this.circleText = circleText;
    this.circleText1 = circleText1;
    this.circleText2 = circleText2;
    this.contactUsButton = contactUsButton;
    this.costSummary = costSummary;
    this.currencyTextView1 = currencyTextView1;
    this.currencyTextView3 = currencyTextView3;
    this.deliveryFeesTextView = deliveryFeesTextView;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.discountAmountSeparator = discountAmountSeparator;
    this.discountAmountTextView = discountAmountTextView;
    this.discountLayout = discountLayout;
    this.flagTextView = flagTextView;
    this.intercomIcon = intercomIcon;
    this.intercomLayout = intercomLayout;
    this.intercomTextView = intercomTextView;
    this.partDetailsRecyclreView = partDetailsRecyclreView;
    this.partsPriceLayout = partsPriceLayout;
    this.partsPriceTextView = partsPriceTextView;
    this.premiumList = premiumList;
    this.profileImage = profileImage;
    this.requestDate = requestDate;
    this.requestIdLayout = requestIdLayout;
    this.requestInfo = requestInfo;
    this.requestInfoTextview = requestInfoTextview;
    this.requestNumber = requestNumber;
    this.requestSummary = requestSummary;
    this.root = root;
    this.sectionTextView = sectionTextView;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.statusTextView = statusTextView;
    this.stepText2 = stepText2;
    this.stepTextView = stepTextView;
    this.stepTextView1 = stepTextView1;
    this.stepTextView2 = stepTextView2;
    this.stepsRecyclerView = stepsRecyclerView;
    this.tickIcon = tickIcon;
    this.tickIcon1 = tickIcon1;
    this.tickIcon2 = tickIcon2;
    this.topView1 = topView1;
    this.topView2 = topView2;
    this.total = total;
    this.totalPriceTextView = totalPriceTextView;
    this.vatText = vatText;
    this.vatTextView = vatTextView;
    this.view = view;
  }

  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component has been set through DataBindingUtil.setDefaultComponent, the default
    // component is null, and the binding is created without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.order_details_fragment against root. It adds the result to
    // root only when attachToRoot is true, then returns the binding for the new tree.
    return ViewDataBinding.<OrderDetailsFragmentBinding>inflateInternal(inflater, R.layout.order_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the following overload inflates without one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the returned root view detached, so the caller must
    // add it to a container. With no parent, LayoutInflater also ignores the layout parameters on
    // the layout's top element.
    return ViewDataBinding.<OrderDetailsFragmentBinding>inflateInternal(inflater, R.layout.order_details_fragment, null, false, component);
  }

  public static OrderDetailsFragmentBinding bind(@NonNull View view) {
    // bind works on a view that was already inflated from order_details_fragment; it does not
    // inflate anything itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id. The cast assumes the result is
    // this type.
    return (OrderDetailsFragmentBinding)bind(component, view, R.layout.order_details_fragment);
  }
}
