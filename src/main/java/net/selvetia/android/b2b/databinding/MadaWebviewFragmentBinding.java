package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for mada_webview_fragment: the included toolbar and the web view that shows the payment
 * page.
 */
public abstract class MadaWebviewFragmentBinding extends ViewDataBinding {
  /**
   * The included toolbar layout, bound through sIncludes.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  @NonNull
  public final WebView webView;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected MadaWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  @NonNull
  public static MadaWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static MadaWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MadaWebviewFragmentBinding>inflateInternal(inflater, R.layout.mada_webview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MadaWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static MadaWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<MadaWebviewFragmentBinding>inflateInternal(inflater, R.layout.mada_webview_fragment, null, false, component);
  }

  public static MadaWebviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static MadaWebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a mada_webview_fragment layout.
    return (MadaWebviewFragmentBinding)bind(component, view, R.layout.mada_webview_fragment);
  }
}
