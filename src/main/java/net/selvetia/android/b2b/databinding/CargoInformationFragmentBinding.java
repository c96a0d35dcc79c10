/*
 * Declares the abstract binding type for cargo_information_fragment, with sixteen views held as
 * final fields. Its static factories come in the same pairs as the other bindings. Each inflate
 * overload uses either the default or a given component and passes the cargo_information_fragment
 * layout id to inflateInternal. Each bind overload ends in the library's bind with that id. A
 * concrete subclass fills the fields through the protected constructor.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.selvetia.android.b2b.R;

/**
 * Exposes sixteen views of cargo_information_fragment, mixing plain EditText fields with
 * TextInputEditText and TextInputLayout pairs.
 */
public abstract class CargoInformationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaButton;

  @NonNull
  public final TextView cityButton;

  @NonNull
  public final LinearLayout continuePayButton;

  @NonNull
  public final TextInputEditText districtEditText;

  @NonNull
  public final TextInputLayout districtTextInputLayout;

  /**
   * A plain EditText, unlike the TextInputEditText fields, so it has no TextInputLayout partner
   * among these fields.
   */
  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final TextInputEditText landmarkEditText;

  @NonNull
  public final TextInputLayout landmarkTextInputLayout;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final TextView priceTextview;

  /**
   * This RelativeLayout field is separate from the binding's getRoot() accessor, even though the
   * names are alike.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextInputEditText streetEditText;

  @NonNull
  public final TextInputLayout streetTextInputLayout;

  @NonNull
  public final TextView totalPriceTextView1;

  /**
   * The sixteen views follow the three base arguments in alphabetical field order. Three plain
   * EditTexts and five TextViews share types, and a TextInputEditText also fits an EditText
   * parameter, so a misordered argument still compiles.
   */
  protected CargoInformationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView areaButton, TextView cityButton,
      LinearLayout continuePayButton, TextInputEditText districtEditText,
      TextInputLayout districtTextInputLayout, EditText firstNameEditText,
      TextInputEditText landmarkEditText, TextInputLayout landmarkTextInputLayout,
      EditText lastNameEditText, LinearLayout mainView, EditText mobileEditText,
      TextView priceTextview, RelativeLayout root, TextInputEditText streetEditText,
      TextInputLayout streetTextInputLayout, TextView totalPriceTextView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaButton = areaButton;
    this.cityButton = cityButton;
    this.continuePayButton = continuePayButton;
    this.districtEditText = districtEditText;
    this.districtTextInputLayout = districtTextInputLayout;
    this.firstNameEditText = firstNameEditText;
    this.landmarkEditText = landmarkEditText;
    this.landmarkTextInputLayout = landmarkTextInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.mainView = mainView;
    this.mobileEditText = mobileEditText;
    this.priceTextview = priceTextview;
    this.root = root;
    this.streetEditText = streetEditText;
    this.streetTextInputLayout = streetTextInputLayout;
    this.totalPriceTextView1 = totalPriceTextView1;
  }

  @NonNull
  public static CargoInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params and
    // the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates cargo_information_fragment and returns the binding created for its
    // outermost view.
    return ViewDataBinding.<CargoInformationFragmentBinding>inflateInternal(inflater, R.layout.cargo_information_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CargoInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the outer view's layout_* attributes have nothing to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the caller to add getRoot() to a container.
    return ViewDataBinding.<CargoInformationFragmentBinding>inflateInternal(inflater, R.layout.cargo_information_fragment, null, false, component);
  }

  public static CargoInformationFragmentBinding bind(@NonNull View view) {
    // The view must be the outermost view of a cargo_information_fragment inflation, because the
    // lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CargoInformationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding registered for
    // cargo_information_fragment.
    return (CargoInformationFragmentBinding)bind(component, view, R.layout.cargo_information_fragment);
  }
}
