/*
 * Gives typed access to the notification screen's loading layout, a FrameLayout with id root, and
 * an RtlViewPager. Callers inflate notification_main_fragment or bind an existing view of it.
 * ViewDataBinding builds the concrete binding that fills the three final fields once, in its
 * constructor.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;

import net.selvetia.android.b2b.R;

public abstract class NotificationMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingLayout;

  /**
   * This field is whatever the concrete binding passes as the root parameter. It is set separately
   * from _root, the view the superclass holds as the binding's root.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Typed as RtlViewPager, so code using this field gets that class's API directly.
   */
  @NonNull
  public final RtlViewPager viewpager;

  /**
   * The parameters follow alphabetical field order, so a subclass must supply views in this order
   * and not in layout order.
   */
  protected NotificationMainFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout loadingLayout, FrameLayout root,
      RtlViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.root = root;
    this.viewpager = viewpager;
  }

  @NonNull
  public static NotificationMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. attachToRoot decides whether the inflated tree
    // joins root or only takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding for its
    // root view.
    return ViewDataBinding.<NotificationMainFragmentBinding>inflateInternal(inflater, R.layout.notification_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned detached and its layout params are
    // unresolved.
    return ViewDataBinding.<NotificationMainFragmentBinding>inflateInternal(inflater, R.layout.notification_main_fragment, null, false, component);
  }

  public static NotificationMainFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a notification_main_fragment tree, since the layout id is used
    // to pick the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationMainFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout id.
    return (NotificationMainFragmentBinding)bind(component, view, R.layout.notification_main_fragment);
  }
}
