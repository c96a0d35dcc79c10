/*
 * Provides the entry points that inflate the warranty_policy_fragment layout, or attach to an
 * existing view of it, and each one returns this binding type. The forms without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with the layout id. The class declares no view
 * fields, so callers reach the views only through the binding's root.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

public abstract class WarrantyPolicyFragmentBinding extends ViewDataBinding {
  protected WarrantyPolicyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WarrantyPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload, which passes
    // parent and attachToRoot to inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static WarrantyPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WarrantyPolicyFragmentBinding>inflateInternal(inflater, R.layout.warranty_policy_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WarrantyPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, so no container supplies layout parameters for
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static WarrantyPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WarrantyPolicyFragmentBinding>inflateInternal(inflater, R.layout.warranty_policy_fragment, null, false, component);
  }

  /**
   * view must be the root of an inflated warranty_policy_fragment layout, because the component
   * overload binds against that layout id and casts the result to this type.
   */
  public static WarrantyPolicyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static WarrantyPolicyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WarrantyPolicyFragmentBinding)bind(component, view, R.layout.warranty_policy_fragment);
  }
}
