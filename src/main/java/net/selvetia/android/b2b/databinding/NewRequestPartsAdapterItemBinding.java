package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for new_request_parts_adapter_item: the part name, its photo with the camera and close
 * buttons, and the quantity counter with its buttons. The upload progress views progress_bar and
 * loading are reached by id.
 */
public abstract class NewRequestPartsAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView counter;

  @NonNull
  public final Button decreaseButton;

  @NonNull
  public final Button increaseButton;

  @NonNull
  public final EditText partEditText;

  @NonNull
  public final ImageView partImage;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected NewRequestPartsAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cameraButton, ImageView closeButton, TextView counter,
      Button decreaseButton, Button increaseButton, EditText partEditText, ImageView partImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraButton = cameraButton;
    this.closeButton = closeButton;
    this.counter = counter;
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
    this.partEditText = partEditText;
    this.partImage = partImage;
  }

  @NonNull
  public static NewRequestPartsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static NewRequestPartsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewRequestPartsAdapterItemBinding>inflateInternal(inflater, R.layout.new_request_parts_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewRequestPartsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static NewRequestPartsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<NewRequestPartsAdapterItemBinding>inflateInternal(inflater, R.layout.new_request_parts_adapter_item, null, false, component);
  }

  public static NewRequestPartsAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static NewRequestPartsAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a new_request_parts_adapter_item layout.
    return (NewRequestPartsAdapterItemBinding)bind(component, view, R.layout.new_request_parts_adapter_item);
  }
}
