package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.selvetia.android.b2b.R;

/**
 * Binding for faqs_fragment. It exposes the list of questions.
 */
public abstract class FaqsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView faqsRecyclerview;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected FaqsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView faqsRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqsRecyclerview = faqsRecyclerview;
  }

  @NonNull
  public static FaqsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FaqsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqsFragmentBinding>inflateInternal(inflater, R.layout.faqs_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FaqsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FaqsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<FaqsFragmentBinding>inflateInternal(inflater, R.layout.faqs_fragment, null, false, component);
  }

  public static FaqsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static FaqsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a faqs_fragment layout.
    return (FaqsFragmentBinding)bind(component, view, R.layout.faqs_fragment);
  }
}
