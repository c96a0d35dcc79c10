package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for part_image_activity: the full-size image, the save button and the root layout.
 */
public abstract class PartImageActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button saveButton;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected PartImageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout root, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.root = root;
    this.saveButton = saveButton;
  }

  @NonNull
  public static PartImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static PartImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartImageActivityBinding>inflateInternal(inflater, R.layout.part_image_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PartImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static PartImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<PartImageActivityBinding>inflateInternal(inflater, R.layout.part_image_activity, null, false, component);
  }

  public static PartImageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static PartImageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a part_image_activity layout.
    return (PartImageActivityBinding)bind(component, view, R.layout.part_image_activity);
  }
}
