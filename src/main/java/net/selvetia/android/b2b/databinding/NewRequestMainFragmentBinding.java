package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.selvetia.android.b2b.R;

/**
 * Binding for new_request_main_fragment: the car spinner, the new/used choice, the parts list, the
 * area and city pickers, the description with its counter, the buttons, the scroll view and the
 * root layout.
 */
public abstract class NewRequestMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addCarButton;

  @NonNull
  public final Button addPartButton;

  @NonNull
  public final TextView areaButton;

  @NonNull
  public final Spinner carsSpinner;

  @NonNull
  public final TextView charLength;

  @NonNull
  public final TextView cityButton;

  @NonNull
  public final EditText describtionEditText;

  @NonNull
  public final TextView newButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView partsRecyclerview;

  @NonNull
  public final LinearLayout requestLayout;

  /**
   * Holds typeNewRadioButton and typeUsedRadioButton.
   */
  @NonNull
  public final RadioGroup requestTypeRbg;

  /**
   * The outermost view. root1 is the scroll view inside it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NestedScrollView root1;

  @NonNull
  public final RadioButton typeNewRadioButton;

  @NonNull
  public final RadioButton typeUsedRadioButton;

  @NonNull
  public final TextView usedButton;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected NewRequestMainFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addCarButton, Button addPartButton, TextView areaButton,
      Spinner carsSpinner, TextView charLength, TextView cityButton, EditText describtionEditText,
      TextView newButton, Button nextButton, RecyclerView partsRecyclerview,
      LinearLayout requestLayout, RadioGroup requestTypeRbg, RelativeLayout root,
      NestedScrollView root1, RadioButton typeNewRadioButton, RadioButton typeUsedRadioButton,
      TextView usedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCarButton = addCarButton;
    this.addPartButton = addPartButton;
    this.areaButton = areaButton;
    this.carsSpinner = carsSpinner;
    this.charLength = charLength;
    this.cityButton = cityButton;
    this.describtionEditText = describtionEditText;
    this.newButton = newButton;
    this.nextButton = nextButton;
    this.partsRecyclerview = partsRecyclerview;
    this.requestLayout = requestLayout;
    this.requestTypeRbg = requestTypeRbg;
    this.root = root;
    this.root1 = root1;
    this.typeNewRadioButton = typeNewRadioButton;
    this.typeUsedRadioButton = typeUsedRadioButton;
    this.usedButton = usedButton;
  }

  @NonNull
  public static NewRequestMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static NewRequestMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewRequestMainFragmentBinding>inflateInternal(inflater, R.layout.new_request_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewRequestMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static NewRequestMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<NewRequestMainFragmentBinding>inflateInternal(inflater, R.layout.new_request_main_fragment, null, false, component);
  }

  public static NewRequestMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static NewRequestMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a new_request_main_fragment layout.
    return (NewRequestMainFragmentBinding)bind(component, view, R.layout.new_request_main_fragment);
  }
}
