/*
 * Exposes the Zendesk screen's root layout, two buttons and a loading indicator as public final
 * fields, which the constructor sets once from views a subclass maps. Static inflate overloads
 * load the zendesk_fragment layout, and bind attaches to one that is already inflated. The short
 * forms supply DataBindingUtil's default component and call the deprecated overloads that take it.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import net.selvetia.android.b2b.R;

public abstract class ZendeskFragmentBinding extends ViewDataBinding {
  /**
   * Filled from the view with id button_new_ticket, which the subclass reads from slot 3.
   */
  @NonNull
  public final Button buttonNewTicket;

  @NonNull
  public final Button buttonTicketsList;

  @NonNull
  public final AVLoadingIndicatorView loading;

  /**
   * Holds the RelativeLayout that is the layout's root view. The root parameter of the static
   * inflate methods is a different thing: the parent ViewGroup.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Only assigns fields. A subclass must pass its casted slots in exactly this parameter order.
   */
  protected ZendeskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNewTicket, Button buttonTicketsList, AVLoadingIndicatorView loading,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNewTicket = buttonNewTicket;
    this.buttonTicketsList = buttonTicketsList;
    this.loading = loading;
    this.root = root;
  }

  @NonNull
  public static ZendeskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ZendeskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes parent and attachToRoot unchanged to inflateInternal together with the
    // zendesk_fragment layout id.
    return ViewDataBinding.<ZendeskFragmentBinding>inflateInternal(inflater, R.layout.zendesk_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ZendeskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ZendeskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ZendeskFragmentBinding>inflateInternal(inflater, R.layout.zendesk_fragment, null, false, component);
  }

  public static ZendeskFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ZendeskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated zendesk_fragment layout.
    return (ZendeskFragmentBinding)bind(component, view, R.layout.zendesk_fragment);
  }
}
