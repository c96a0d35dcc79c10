package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wang.avi.AVLoadingIndicatorView;

import net.selvetia.android.b2b.R;

/**
 * Binding for new_request_parts_p2p_adapter_item, one part row of the P2P request: the part name,
 * its photo with upload progress, the quantity spinner and the three part-type buttons.
 */
public abstract class NewRequestPartsP2pAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraButton;

  /**
   * Holds the part photo, the camera button and the upload indicators.
   */
  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AVLoadingIndicatorView loading;

  /**
   * The three part-type choices are TextViews used as buttons.
   */
  @NonNull
  public final TextView originalButton;

  @NonNull
  public final EditText partEditText;

  @NonNull
  public final ImageView partImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner quantitySpinner;

  @NonNull
  public final TextView replacementButton;

  @NonNull
  public final TextView usedButton;

  /**
   * Parameters are in alphabetical order by field name. The implementation passes the views in
   * this same order.
   */
  protected NewRequestPartsP2pAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cameraButton, RelativeLayout cameraLayout,
      ImageView closeButton, AVLoadingIndicatorView loading, TextView originalButton,
      EditText partEditText, ImageView partImage, ProgressBar progressBar, Spinner quantitySpinner,
      TextView replacementButton, TextView usedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraButton = cameraButton;
    this.cameraLayout = cameraLayout;
    this.closeButton = closeButton;
    this.loading = loading;
    this.originalButton = originalButton;
    this.partEditText = partEditText;
    this.partImage = partImage;
    this.progressBar = progressBar;
    this.quantitySpinner = quantitySpinner;
    this.replacementButton = replacementButton;
    this.usedButton = usedButton;
  }

  @NonNull
  public static NewRequestPartsP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static NewRequestPartsP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewRequestPartsP2pAdapterItemBinding>inflateInternal(inflater, R.layout.new_request_parts_p2p_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewRequestPartsP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static NewRequestPartsP2pAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewRequestPartsP2pAdapterItemBinding>inflateInternal(inflater, R.layout.new_request_parts_p2p_adapter_item, null, false, component);
  }

  public static NewRequestPartsP2pAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static NewRequestPartsP2pAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a new_request_parts_p2p_adapter_item layout.
    return (NewRequestPartsP2pAdapterItemBinding)bind(component, view, R.layout.new_request_parts_p2p_adapter_item);
  }
}
