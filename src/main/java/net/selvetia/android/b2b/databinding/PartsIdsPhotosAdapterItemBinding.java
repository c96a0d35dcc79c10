/*
 * Wraps the parts_ids_photos_adapter_item layout in a data-binding object whose only named view is
 * partImage. Every inflate and bind overload ends in a ViewDataBinding helper that receives
 * R.layout.parts_ids_photos_adapter_item. That layout id decides which concrete subclass is built,
 * and the subclass fills partImage through the protected constructor.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

public abstract class PartsIdsPhotosAdapterItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id part_image and never reassigned.
   */
  @NonNull
  public final ImageView partImage;

  protected PartsIdsPhotosAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView partImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partImage = partImage;
  }

  @NonNull
  public static PartsIdsPhotosAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsIdsPhotosAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies parent layout params; when attachToRoot is true the inflated view is also
    // added to root, as LayoutInflater does.
    return ViewDataBinding.<PartsIdsPhotosAdapterItemBinding>inflateInternal(inflater, R.layout.parts_ids_photos_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static PartsIdsPhotosAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsIdsPhotosAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view without parent layout params.
    return ViewDataBinding.<PartsIdsPhotosAdapterItemBinding>inflateInternal(inflater, R.layout.parts_ids_photos_adapter_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout, returns its binding instead of inflating again.
   */
  public static PartsIdsPhotosAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsIdsPhotosAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartsIdsPhotosAdapterItemBinding)bind(component, view, R.layout.parts_ids_photos_adapter_item);
  }
}
