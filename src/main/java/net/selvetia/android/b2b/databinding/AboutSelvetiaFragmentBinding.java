/*
 * Declares the abstract binding type for about_selvetia_fragment, with static entry points that
 * return it. Every inflate overload passes the default or a given component to inflateInternal
 * with this layout id. Every bind overload ends in the library's bind call with that same id. The
 * concrete subclass that comes back supplies the four view references.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Typed holder for the views of about_selvetia_fragment. Each field is the view with the matching
 * id, resolved once when the layout is inflated or bound.
 */
public abstract class AboutSelvetiaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView instaButton;

  @NonNull
  public final LinearLayout socialMedia;

  @NonNull
  public final ImageView twitterButton;

  @NonNull
  public final TextView versionTextview;

  /**
   * The subclass locates the views and passes them in; _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and the subclass passes zero.
   */
  protected AboutSelvetiaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView instaButton, LinearLayout socialMedia, ImageView twitterButton,
      TextView versionTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instaButton = instaButton;
    this.socialMedia = socialMedia;
    this.twitterButton = twitterButton;
    this.versionTextview = versionTextview;
  }

  @NonNull
  public static AboutSelvetiaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it; with true, it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutSelvetiaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutSelvetiaFragmentBinding>inflateInternal(inflater, R.layout.about_selvetia_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutSelvetiaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_* attributes on the layout's outermost view have no parent
    // to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutSelvetiaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutSelvetiaFragmentBinding>inflateInternal(inflater, R.layout.about_selvetia_fragment, null, false, component);
  }

  /**
   * The view must be the outermost view inflated from about_selvetia_fragment, because the lookup
   * below is keyed by that layout id.
   */
  public static AboutSelvetiaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutSelvetiaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library's bind returns the binding registered for this layout id.
    return (AboutSelvetiaFragmentBinding)bind(component, view, R.layout.about_selvetia_fragment);
  }
}
