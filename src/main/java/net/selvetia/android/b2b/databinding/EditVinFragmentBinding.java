package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import net.selvetia.android.b2b.R;

/**
 * Binding for edit_vin_fragment: the VIN field, the VIN photo with its add, remove and help
 * controls and upload progress, the update and check buttons, and the root layout.
 */
public abstract class EditVinFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPhotoLayout;

  @NonNull
  public final TextView checkTextView;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button updateVinNumber;

  @NonNull
  public final ImageView vinImage;

  @NonNull
  public final TextInputEditText vinNumberEditText;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected EditVinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addPhotoLayout, TextView checkTextView, ImageView helpButton,
      RelativeLayout photoLayout, ProgressBar progressBar, ImageView removeButton,
      RelativeLayout root, Button updateVinNumber, ImageView vinImage,
      TextInputEditText vinNumberEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoLayout = addPhotoLayout;
    this.checkTextView = checkTextView;
    this.helpButton = helpButton;
    this.photoLayout = photoLayout;
    this.progressBar = progressBar;
    this.removeButton = removeButton;
    this.root = root;
    this.updateVinNumber = updateVinNumber;
    this.vinImage = vinImage;
    this.vinNumberEditText = vinNumberEditText;
  }

  @NonNull
  public static EditVinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static EditVinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditVinFragmentBinding>inflateInternal(inflater, R.layout.edit_vin_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditVinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static EditVinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<EditVinFragmentBinding>inflateInternal(inflater, R.layout.edit_vin_fragment, null, false, component);
  }

  public static EditVinFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static EditVinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a edit_vin_fragment layout.
    return (EditVinFragmentBinding)bind(component, view, R.layout.edit_vin_fragment);
  }
}
