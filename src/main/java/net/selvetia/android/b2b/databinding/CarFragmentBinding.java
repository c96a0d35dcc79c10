/*
 * Declares the abstract binding type for car_fragment, which holds sixteen views as final fields.
 * Its static inflate and bind overloads each pass either the default component or a given one to
 * the library, together with the car_fragment layout id. The concrete subclass that comes back
 * fills the fields in the constructor order below.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wang.avi.AVLoadingIndicatorView;

import net.selvetia.android.b2b.R;

/**
 * Holds typed references to the sixteen car_fragment views that have ids; the layout's outermost
 * view is not among them.
 */
public abstract class CarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addCarButton;

  @NonNull
  public final LinearLayout addCarRequest;

  @NonNull
  public final LinearLayout addPhotoLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView helpButton;

  /**
   * The type comes from the com.wang.avi library, so the layout and this class both need that
   * dependency.
   */
  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final TextView manufacturerButton;

  @NonNull
  public final TextView modelButton;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView removeButton;

  /**
   * This field is distinct from getRoot(): in the implementation it is slot 1, while the outermost
   * NestedScrollView stays private.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView vinImage;

  @NonNull
  public final TextInputEditText vinNumberEditText;

  @NonNull
  public final TextInputLayout vinNumberTextInputLayout;

  @NonNull
  public final Spinner yearButton;

  /**
   * Views arrive in alphabetical field order, not layout order. Several share a type (three
   * ImageViews, two TextViews, three LinearLayouts), so a swapped argument would still compile but
   * bind the wrong view.
   */
  protected CarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCarButton, LinearLayout addCarRequest, LinearLayout addPhotoLayout,
      RelativeLayout headLayout, ImageView helpButton, AVLoadingIndicatorView loading,
      TextView manufacturerButton, TextView modelButton, RelativeLayout photoLayout,
      ProgressBar progressBar, ImageView removeButton, LinearLayout root, ImageView vinImage,
      TextInputEditText vinNumberEditText, TextInputLayout vinNumberTextInputLayout,
      Spinner yearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCarButton = addCarButton;
    this.addCarRequest = addCarRequest;
    this.addPhotoLayout = addPhotoLayout;
    this.headLayout = headLayout;
    this.helpButton = helpButton;
    this.loading = loading;
    this.manufacturerButton = manufacturerButton;
    this.modelButton = modelButton;
    this.photoLayout = photoLayout;
    this.progressBar = progressBar;
    this.removeButton = removeButton;
    this.root = root;
    this.vinImage = vinImage;
    this.vinNumberEditText = vinNumberEditText;
    this.vinNumberTextInputLayout = vinNumberTextInputLayout;
    this.yearButton = yearButton;
  }

  @NonNull
  public static CarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates car_fragment and returns the binding created for its outermost
    // view.
    return ViewDataBinding.<CarFragmentBinding>inflateInternal(inflater, R.layout.car_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the outer view's layout_* attributes are not resolved against
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here means the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<CarFragmentBinding>inflateInternal(inflater, R.layout.car_fragment, null, false, component);
  }

  public static CarFragmentBinding bind(@NonNull View view) {
    // The view must be the outermost view of a car_fragment inflation, because the lookup is keyed
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding registered for car_fragment.
    return (CarFragmentBinding)bind(component, view, R.layout.car_fragment);
  }
}
