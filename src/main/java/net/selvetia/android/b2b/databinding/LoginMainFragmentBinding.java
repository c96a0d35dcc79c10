package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for login_main_fragment: the individual and business choices.
 */
public abstract class LoginMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button business;

  /**
   * The id keeps its original spelling.
   */
  @NonNull
  public final Button indidvidual;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected LoginMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button business, Button indidvidual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.business = business;
    this.indidvidual = indidvidual;
  }

  @NonNull
  public static LoginMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static LoginMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginMainFragmentBinding>inflateInternal(inflater, R.layout.login_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static LoginMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<LoginMainFragmentBinding>inflateInternal(inflater, R.layout.login_main_fragment, null, false, component);
  }

  public static LoginMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static LoginMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a login_main_fragment layout.
    return (LoginMainFragmentBinding)bind(component, view, R.layout.login_main_fragment);
  }
}
