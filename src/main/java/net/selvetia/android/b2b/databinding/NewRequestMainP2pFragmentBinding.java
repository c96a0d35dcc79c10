package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.wang.avi.AVLoadingIndicatorView;

import net.selvetia.android.b2b.R;

/**
 * Binding for new_request_main_p2p_fragment: the car search field and button, the decoded car block
 * (manufacturer, model, year, VIN, plate, VIN photo with upload progress), the next button, the
 * scroll view and the root layout.
 */
public abstract class NewRequestMainP2pFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPhotoLayout;

  @NonNull
  public final EditText carEditText;

  /**
   * Hidden until a car is decoded; any edit of the search text hides it again.
   */
  @NonNull
  public final LinearLayout carLayout;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final TextView manufacturerButton;

  @NonNull
  public final TextView modelButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final TextInputEditText plateNumberEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button searchCarButton;

  /**
   * Tapping the image picks the VIN photo; addPhotoLayout and photoLayout are overlays above it
   * that do not take clicks.
   */
  @NonNull
  public final ImageView vinImage;

  @NonNull
  public final TextInputEditText vinNumberEditText;

  @NonNull
  public final Spinner yearButton;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected NewRequestMainP2pFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addPhotoLayout, EditText carEditText,
      LinearLayout carLayout, ImageView helpButton, AVLoadingIndicatorView loading,
      TextView manufacturerButton, TextView modelButton, Button nextButton,
      RelativeLayout photoLayout, TextInputEditText plateNumberEditText, ProgressBar progressBar,
      RelativeLayout root, NestedScrollView scrollView, Button searchCarButton, ImageView vinImage,
      TextInputEditText vinNumberEditText, Spinner yearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoLayout = addPhotoLayout;
    this.carEditText = carEditText;
    this.carLayout = carLayout;
    this.helpButton = helpButton;
    this.loading = loading;
    this.manufacturerButton = manufacturerButton;
    this.modelButton = modelButton;
    this.nextButton = nextButton;
    this.photoLayout = photoLayout;
    this.plateNumberEditText = plateNumberEditText;
    this.progressBar = progressBar;
    this.root = root;
    this.scrollView = scrollView;
    this.searchCarButton = searchCarButton;
    this.vinImage = vinImage;
    this.vinNumberEditText = vinNumberEditText;
    this.yearButton = yearButton;
  }

  @NonNull
  public static NewRequestMainP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static NewRequestMainP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewRequestMainP2pFragmentBinding>inflateInternal(inflater, R.layout.new_request_main_p2p_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewRequestMainP2pFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static NewRequestMainP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<NewRequestMainP2pFragmentBinding>inflateInternal(inflater, R.layout.new_request_main_p2p_fragment, null, false, component);
  }

  public static NewRequestMainP2pFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static NewRequestMainP2pFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a new_request_main_p2p_fragment layout.
    return (NewRequestMainP2pFragmentBinding)bind(component, view, R.layout.new_request_main_p2p_fragment);
  }
}
