package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for faq_adapter_item: the question, the expandable answer block and its yes and no
 * buttons.
 */
public abstract class FaqAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView answerText;

  /**
   * Collapsed at first; tapping the question toggles it.
   */
  @NonNull
  public final LinearLayout expanableLayout;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final Button yesButton;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected FaqAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answerText, LinearLayout expanableLayout, Button noButton, TextView questionText,
      Button yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerText = answerText;
    this.expanableLayout = expanableLayout;
    this.noButton = noButton;
    this.questionText = questionText;
    this.yesButton = yesButton;
  }

  @NonNull
  public static FaqAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FaqAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqAdapterItemBinding>inflateInternal(inflater, R.layout.faq_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static FaqAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FaqAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<FaqAdapterItemBinding>inflateInternal(inflater, R.layout.faq_adapter_item, null, false, component);
  }

  public static FaqAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static FaqAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a faq_adapter_item layout.
    return (FaqAdapterItemBinding)bind(component, view, R.layout.faq_adapter_item);
  }
}
