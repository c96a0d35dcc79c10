package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.selvetia.android.b2b.R;

/**
 * Binding for requests_list_adapter_item, shared by RequestsListAdapter and OrdersListAdapter: one
 * request card with its status and parts.
 */
public abstract class RequestsListAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView flagTextView;

  @NonNull
  public final RecyclerView partRecyclerview;

  @NonNull
  public final CardView requestCard;

  @NonNull
  public final TextView requestDate;

  @NonNull
  public final TextView requestInfoLable;

  @NonNull
  public final TextView requestNumber;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTextView;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected RequestsListAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView flagTextView, RecyclerView partRecyclerview,
      CardView requestCard, TextView requestDate, TextView requestInfoLable, TextView requestNumber,
      ImageView statusIcon, LinearLayout statusLayout, TextView statusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagTextView = flagTextView;
    this.partRecyclerview = partRecyclerview;
    this.requestCard = requestCard;
    this.requestDate = requestDate;
    this.requestInfoLable = requestInfoLable;
    this.requestNumber = requestNumber;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.statusTextView = statusTextView;
  }

  @NonNull
  public static RequestsListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RequestsListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<RequestsListAdapterItemBinding>inflateInternal(inflater, R.layout.requests_list_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static RequestsListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RequestsListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<RequestsListAdapterItemBinding>inflateInternal(inflater, R.layout.requests_list_adapter_item, null, false, component);
  }

  public static RequestsListAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RequestsListAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a requests_list_adapter_item layout.
    return (RequestsListAdapterItemBinding)bind(component, view, R.layout.requests_list_adapter_item);
  }
}
