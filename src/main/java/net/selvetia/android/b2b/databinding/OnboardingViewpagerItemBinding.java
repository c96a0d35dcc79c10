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
 * Binding for onboarding_viewpager_item, shared by the four onboarding pages: the image, the header
 * and the message.
 */
public abstract class OnboardingViewpagerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView onboardingHeaderText;

  @NonNull
  public final ImageView onboardingImageView;

  /**
   * The id keeps its original spelling.
   */
  @NonNull
  public final TextView onboardingMassageText;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected OnboardingViewpagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView onboardingHeaderText, ImageView onboardingImageView,
      TextView onboardingMassageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingHeaderText = onboardingHeaderText;
    this.onboardingImageView = onboardingImageView;
    this.onboardingMassageText = onboardingMassageText;
  }

  @NonNull
  public static OnboardingViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static OnboardingViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingViewpagerItemBinding>inflateInternal(inflater, R.layout.onboarding_viewpager_item, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static OnboardingViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<OnboardingViewpagerItemBinding>inflateInternal(inflater, R.layout.onboarding_viewpager_item, null, false, component);
  }

  public static OnboardingViewpagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static OnboardingViewpagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a onboarding_viewpager_item layout.
    return (OnboardingViewpagerItemBinding)bind(component, view, R.layout.onboarding_viewpager_item);
  }
}
