package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import net.selvetia.android.b2b.R;

/**
 * Binding for zendesk_tickets: the list of support tickets and its loading indicator.
 */
public abstract class ZendeskTicketsBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView zendeskListRecyclerView;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected ZendeskTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView loading, RelativeLayout root, RecyclerView zendeskListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.root = root;
    this.zendeskListRecyclerView = zendeskListRecyclerView;
  }

  @NonNull
  public static ZendeskTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ZendeskTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ZendeskTicketsBinding>inflateInternal(inflater, R.layout.zendesk_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static ZendeskTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ZendeskTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<ZendeskTicketsBinding>inflateInternal(inflater, R.layout.zendesk_tickets, null, false, component);
  }

  public static ZendeskTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ZendeskTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a zendesk_tickets layout.
    return (ZendeskTicketsBinding)bind(component, view, R.layout.zendesk_tickets);
  }
}
