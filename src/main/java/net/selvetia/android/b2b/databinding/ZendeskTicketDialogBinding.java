package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for zendesk_ticket_dialog: the close icon, the reason and order pickers and the request
 * button.
 */
public abstract class ZendeskTicketDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final Button orderButton;

  @NonNull
  public final Button reasonButton;

  @NonNull
  public final Button requestButton;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected ZendeskTicketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, LinearLayout layoutOrder, Button orderButton, Button reasonButton,
      Button requestButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.layoutOrder = layoutOrder;
    this.orderButton = orderButton;
    this.reasonButton = reasonButton;
    this.requestButton = requestButton;
  }

  @NonNull
  public static ZendeskTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ZendeskTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ZendeskTicketDialogBinding>inflateInternal(inflater, R.layout.zendesk_ticket_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ZendeskTicketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ZendeskTicketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<ZendeskTicketDialogBinding>inflateInternal(inflater, R.layout.zendesk_ticket_dialog, null, false, component);
  }

  public static ZendeskTicketDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ZendeskTicketDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a zendesk_ticket_dialog layout.
    return (ZendeskTicketDialogBinding)bind(component, view, R.layout.zendesk_ticket_dialog);
  }
}
