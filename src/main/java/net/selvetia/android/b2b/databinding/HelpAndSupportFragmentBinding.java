package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for help_and_support_fragment: four menu entries (FAQ, contact us, help centre, new
 * ticket) and the root layout.
 */
public abstract class HelpAndSupportFragmentBinding extends ViewDataBinding {
  /**
   * The four entries are TextViews used as buttons.
   */
  @NonNull
  public final TextView contactUsButton;

  @NonNull
  public final TextView faqButton;

  @NonNull
  public final TextView helpAndSupportCenterButton;

  @NonNull
  public final TextView newTicketButton;

  @NonNull
  public final RelativeLayout root;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected HelpAndSupportFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contactUsButton, TextView faqButton,
      TextView helpAndSupportCenterButton, TextView newTicketButton, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsButton = contactUsButton;
    this.faqButton = faqButton;
    this.helpAndSupportCenterButton = helpAndSupportCenterButton;
    this.newTicketButton = newTicketButton;
    this.root = root;
  }

  @NonNull
  public static HelpAndSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static HelpAndSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpAndSupportFragmentBinding>inflateInternal(inflater, R.layout.help_and_support_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HelpAndSupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static HelpAndSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<HelpAndSupportFragmentBinding>inflateInternal(inflater, R.layout.help_and_support_fragment, null, false, component);
  }

  public static HelpAndSupportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static HelpAndSupportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a help_and_support_fragment layout.
    return (HelpAndSupportFragmentBinding)bind(component, view, R.layout.help_and_support_fragment);
  }
}
