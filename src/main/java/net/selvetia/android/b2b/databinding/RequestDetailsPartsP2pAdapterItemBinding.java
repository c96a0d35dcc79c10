/*
 * Holds final references to the views of the p2p parts item layout and offers static ways to get
 * an instance, either by inflating that layout or by binding a view that already holds it. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. The twin does the work through ViewDataBinding.inflateInternal or bind, using
 * the request_details_parts_p2p_adapter_item layout id. The object returned is the subclass made
 * for that layout; its constructor fills every field once, and being final they stay fixed
 * afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import net.selvetia.android.b2b.R;

/**
 * Binding for request_details_parts_p2p_adapter_item: a part with its quantity stepper and the list
 * of its quotations.
 */
public abstract class RequestDetailsPartsP2pAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final LinearLayout minusButton;

  @NonNull
  public final ImageView minusImageView;

  @NonNull
  public final TextView partTextView;

  @NonNull
  public final LinearLayout plusButton;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final TextView quantityTextView;

  /**
   * quotaPartsRecyclerView and emptyStateLayout are separate views; this class sets no adapter on
   * the list and no visibility on either view.
   */
  @NonNull
  public final RecyclerView quotaPartsRecyclerView;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected RequestDetailsPartsP2pAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyStateLayout, LinearLayout minusButton,
      ImageView minusImageView, TextView partTextView, LinearLayout plusButton,
      ImageView plusImageView, LinearLayout quantityLayout, TextView quantityTextView,
      RecyclerView quotaPartsRecyclerView) {
    // _localFieldCount is the number of observed fields; the subclass passes 0 because this layout
    // observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateLayout = emptyStateLayout;
    this.minusButton = minusButton;
    this.minusImageView = minusImageView;
    this.partTextView = partTextView;
    this.plusButton = plusButton;
    this.plusImageView = plusImageView;
    this.quantityLayout = quantityLayout;
    this.quantityTextView = quantityTextView;
    this.quotaPartsRecyclerView = quotaPartsRecyclerView;
  }

  /**
   * For a RecyclerView item, pass the parent with attachToRoot false; the RecyclerView adds the
   * row itself and rejects a child that already has a parent.
   */
  @NonNull
  public static RequestDetailsPartsP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, or
    // null when nothing was stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RequestDetailsPartsP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<RequestDetailsPartsP2pAdapterItemBinding>inflateInternal(inflater, R.layout.request_details_parts_p2p_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static RequestDetailsPartsP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and attachToRoot false, which is
    // exactly what the deprecated overload below passes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RequestDetailsPartsP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<RequestDetailsPartsP2pAdapterItemBinding>inflateInternal(inflater, R.layout.request_details_parts_p2p_adapter_item, null, false, component);
  }

  public static RequestDetailsPartsP2pAdapterItemBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so bindings obtained either way share it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RequestDetailsPartsP2pAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a request_details_parts_p2p_adapter_item layout.
    return (RequestDetailsPartsP2pAdapterItemBinding)bind(component, view, R.layout.request_details_parts_p2p_adapter_item);
  }
}
