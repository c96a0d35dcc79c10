/*
 * Declares the abstract binding type for car_request_fragment. Its seven id'd views are exposed as
 * final fields. Each static inflate or bind overload uses either the default component or a given
 * one and passes the car_request_fragment layout id to the library. The concrete subclass that
 * comes back supplies the views in constructor order.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.selvetia.android.b2b.R;

/**
 * Holds the seven car_request_fragment views that have ids, including the layout's own outermost
 * view as root.
 */
public abstract class CarRequestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText companyEditText;

  @NonNull
  public final TextInputLayout companyTextInputLayout;

  @NonNull
  public final TextInputLayout modelTextInputLayout;

  @NonNull
  public final TextInputEditText modelTextInputLayoutEditText;

  /**
   * In the implementation this is slot 0, the outermost view, so it is the same view that
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button sendCarButton;

  @NonNull
  public final Spinner yearButton;

  /**
   * Views arrive in alphabetical field order. The two TextInputEditTexts and the two
   * TextInputLayouts are interchangeable by type, so a swap would compile silently.
   */
  protected CarRequestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText companyEditText, TextInputLayout companyTextInputLayout,
      TextInputLayout modelTextInputLayout, TextInputEditText modelTextInputLayoutEditText,
      RelativeLayout root, Button sendCarButton, Spinner yearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyEditText = companyEditText;
    this.companyTextInputLayout = companyTextInputLayout;
    this.modelTextInputLayout = modelTextInputLayout;
    this.modelTextInputLayoutEditText = modelTextInputLayoutEditText;
    this.root = root;
    this.sendCarButton = sendCarButton;
    this.yearButton = yearButton;
  }

  @NonNull
  public static CarRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives layout params, and it also receives the view only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates car_request_fragment and returns the binding tied to its outermost
    // view.
    return ViewDataBinding.<CarRequestFragmentBinding>inflateInternal(inflater, R.layout.car_request_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CarRequestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the outer RelativeLayout's layout_* attributes are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRequestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is not attached, so the caller must add getRoot() to a container.
    return ViewDataBinding.<CarRequestFragmentBinding>inflateInternal(inflater, R.layout.car_request_fragment, null, false, component);
  }

  public static CarRequestFragmentBinding bind(@NonNull View view) {
    // The view must be the outermost view of a car_request_fragment inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRequestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding registered for this layout id.
    return (CarRequestFragmentBinding)bind(component, view, R.layout.car_request_fragment);
  }
}
