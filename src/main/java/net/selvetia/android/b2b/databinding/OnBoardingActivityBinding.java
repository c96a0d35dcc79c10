package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import net.selvetia.android.b2b.R;

/**
 * Binding for on_boarding_activity: the pager, its page indicator and the skip, back and next
 * buttons.
 */
public abstract class OnBoardingActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  /**
   * A third-party view (me.relex:circleindicator); it follows the pager through setViewPager.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected OnBoardingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, CircleIndicator indicator, Button nextButton, Button skipButton,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.indicator = indicator;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.viewpager = viewpager;
  }

  @NonNull
  public static OnBoardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static OnBoardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnBoardingActivityBinding>inflateInternal(inflater, R.layout.on_boarding_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OnBoardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static OnBoardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<OnBoardingActivityBinding>inflateInternal(inflater, R.layout.on_boarding_activity, null, false, component);
  }

  public static OnBoardingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static OnBoardingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a on_boarding_activity layout.
    return (OnBoardingActivityBinding)bind(component, view, R.layout.on_boarding_activity);
  }
}
