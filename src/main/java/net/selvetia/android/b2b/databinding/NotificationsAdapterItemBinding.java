package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for notifications_adapter_item: the read-state dot, the notification text and its time.
 */
public abstract class NotificationsAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final ImageView statusImage;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected NotificationsAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView notificationText, TextView notificationTime,
      ImageView statusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationText = notificationText;
    this.notificationTime = notificationTime;
    this.statusImage = statusImage;
  }

  @NonNull
  public static NotificationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static NotificationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationsAdapterItemBinding>inflateInternal(inflater, R.layout.notifications_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static NotificationsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<NotificationsAdapterItemBinding>inflateInternal(inflater, R.layout.notifications_adapter_item, null, false, component);
  }

  public static NotificationsAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static NotificationsAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a notifications_adapter_item layout.
    return (NotificationsAdapterItemBinding)bind(component, view, R.layout.notifications_adapter_item);
  }
}
