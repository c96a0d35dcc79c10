package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

/**
 * Binding for sms_fragment: the four digit boxes, the code field behind them, the timer, and the
 * resend and error rows.
 */
public abstract class SmsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout codeErrorLayout;

  @NonNull
  public final TextView digit1;

  @NonNull
  public final TextView digit2;

  @NonNull
  public final TextView digit3;

  @NonNull
  public final TextView digit4;

  @NonNull
  public final EditText digit5;

  @NonNull
  public final TextView mobileNumberTextView;

  @NonNull
  public final LinearLayout resendLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView timer;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected SmsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout codeErrorLayout, TextView digit1, TextView digit2, TextView digit3,
      TextView digit4, EditText digit5, TextView mobileNumberTextView, LinearLayout resendLayout,
      LinearLayout root, TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeErrorLayout = codeErrorLayout;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.mobileNumberTextView = mobileNumberTextView;
    this.resendLayout = resendLayout;
    this.root = root;
    this.timer = timer;
  }

  @NonNull
  public static SmsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static SmsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<SmsFragmentBinding>inflateInternal(inflater, R.layout.sms_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SmsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static SmsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<SmsFragmentBinding>inflateInternal(inflater, R.layout.sms_fragment, null, false, component);
  }

  public static SmsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static SmsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a sms_fragment layout.
    return (SmsFragmentBinding)bind(component, view, R.layout.sms_fragment);
  }
}
