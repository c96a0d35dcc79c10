package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.selvetia.android.b2b.R;

/**
 * Binding for requests_list_p2p_adapter_item: one request card with its colour strip, status and
 * parts.
 */
public abstract class RequestsListP2pAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView carTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView flagTextView;

  @NonNull
  public final RecyclerView partRecyclerview;

  @NonNull
  public final CardView requestCard;

  @NonNull
  public final TextView requestNumberTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final View statusView;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected RequestsListP2pAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carTextView, TextView dateTextView, TextView flagTextView,
      RecyclerView partRecyclerview, CardView requestCard, TextView requestNumberTextView,
      TextView statusTextView, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTextView = carTextView;
    this.dateTextView = dateTextView;
    this.flagTextView = flagTextView;
    this.partRecyclerview = partRecyclerview;
    this.requestCard = requestCard;
    this.requestNumberTextView = requestNumberTextView;
    this.statusTextView = statusTextView;
    this.statusView = statusView;
  }

  @NonNull
  public static RequestsListP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RequestsListP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<RequestsListP2pAdapterItemBinding>inflateInternal(inflater, R.layout.requests_list_p2p_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static RequestsListP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RequestsListP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<RequestsListP2pAdapterItemBinding>inflateInternal(inflater, R.layout.requests_list_p2p_adapter_item, null, false, component);
  }

  public static RequestsListP2pAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static RequestsListP2pAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a requests_list_p2p_adapter_item layout.
    return (RequestsListP2pAdapterItemBinding)bind(component, view, R.layout.requests_list_p2p_adapter_item);
  }
}
