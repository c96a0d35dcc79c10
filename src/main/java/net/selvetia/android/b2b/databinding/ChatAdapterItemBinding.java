package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for chat_adapter_item. No class binds this layout, so it exposes no view fields.
 */
public abstract class ChatAdapterItemBinding extends ViewDataBinding {
  protected ChatAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ChatAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatAdapterItemBinding>inflateInternal(inflater, R.layout.chat_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ChatAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<ChatAdapterItemBinding>inflateInternal(inflater, R.layout.chat_adapter_item, null, false, component);
  }

  public static ChatAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ChatAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_adapter_item layout.
    return (ChatAdapterItemBinding)bind(component, view, R.layout.chat_adapter_item);
  }
}
