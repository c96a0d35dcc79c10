package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for select_part_adapter_item. partItem is the clickable row itself.
 */
public abstract class SelectPartAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout partItem;

  @NonNull
  public final TextView partName;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected SelectPartAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout partItem, TextView partName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partItem = partItem;
    this.partName = partName;
  }

  @NonNull
  public static SelectPartAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static SelectPartAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<SelectPartAdapterItemBinding>inflateInternal(inflater, R.layout.select_part_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPartAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static SelectPartAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<SelectPartAdapterItemBinding>inflateInternal(inflater, R.layout.select_part_adapter_item, null, false, component);
  }

  public static SelectPartAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static SelectPartAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a select_part_adapter_item layout.
    return (SelectPartAdapterItemBinding)bind(component, view, R.layout.select_part_adapter_item);
  }
}
