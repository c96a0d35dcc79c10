package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for edit_profile_fragment: the name and email fields, the mobile number, the show-number
 * check box, the area and city pickers, the save button and the root layout.
 */
public abstract class EditProfileFragmentBinding extends ViewDataBinding {
  /**
   * Area and city are TextViews used as buttons that open pickers.
   */
  @NonNull
  public final TextView areaButton;

  @NonNull
  public final TextView cityButton;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final CheckBox showNumberCheckbox;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected EditProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaButton, TextView cityButton, EditText emailEditText, EditText firstNameEditText,
      EditText lastNameEditText, TextView mobileText, RelativeLayout root, Button saveButton,
      CheckBox showNumberCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaButton = areaButton;
    this.cityButton = cityButton;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.mobileText = mobileText;
    this.root = root;
    this.saveButton = saveButton;
    this.showNumberCheckbox = showNumberCheckbox;
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.edit_profile_fragment, null, false, component);
  }

  public static EditProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static EditProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a edit_profile_fragment layout.
    return (EditProfileFragmentBinding)bind(component, view, R.layout.edit_profile_fragment);
  }
}
