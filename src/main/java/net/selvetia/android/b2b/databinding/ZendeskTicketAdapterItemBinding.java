/*
 * Gives typed access to one ticket row of the zendesk_ticket_adapter_item layout: photo,
 * description, status and timestamp views plus their containers, all as public final fields. The
 * constructor takes them in alphabetical field order and only assigns them. Static inflate
 * overloads load the layout with or without a parent, and bind wraps an existing row view. The
 * overloads without a component supply DataBindingUtil's default one.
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

import net.selvetia.android.b2b.R;

public abstract class ZendeskTicketAdapterItemBinding extends ViewDataBinding {
  /**
   * Filled from the view with id agentPhoto, which the subclass reads from slot 1.
   */
  @NonNull
  public final ImageView agentPhoto;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView timestamp;

  /**
   * The row's outermost container, which the subclass takes from root slot 0.
   */
  @NonNull
  public final LinearLayout zendeskTicketLayout;

  /**
   * Parameters are ordered alphabetically by field name, not by the views' slots, so a subclass
   * must reorder its casts to match.
   */
  protected ZendeskTicketAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView agentPhoto, TextView description, RelativeLayout endLayout,
      TextView status, LinearLayout statusLayout, TextView timestamp,
      LinearLayout zendeskTicketLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentPhoto = agentPhoto;
    this.description = description;
    this.endLayout = endLayout;
    this.status = status;
    this.statusLayout = statusLayout;
    this.timestamp = timestamp;
    this.zendeskTicketLayout = zendeskTicketLayout;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the row comes back
   * unattached, as LayoutInflater does in that case.
   */
  @NonNull
  public static ZendeskTicketAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ZendeskTicketAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZendeskTicketAdapterItemBinding>inflateInternal(inflater, R.layout.zendesk_ticket_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ZendeskTicketAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ZendeskTicketAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZendeskTicketAdapterItemBinding>inflateInternal(inflater, R.layout.zendesk_ticket_adapter_item, null, false, component);
  }

  /**
   * view must be the root of an inflated zendesk_ticket_adapter_item row, because the result is
   * bound for that layout id and cast to this type.
   */
  public static ZendeskTicketAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ZendeskTicketAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZendeskTicketAdapterItemBinding)bind(component, view, R.layout.zendesk_ticket_adapter_item);
  }
}
