package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.selvetia.android.b2b.R;

/**
 * Binding for update_email_dialog: the close icon, the email field and the update button.
 */
public abstract class UpdateEmailDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final Button updateButton;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected UpdateEmailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextInputEditText emailEditText, TextInputLayout emailTextInputLayout,
      Button updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.updateButton = updateButton;
  }

  @NonNull
  public static UpdateEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static UpdateEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<UpdateEmailDialogBinding>inflateInternal(inflater, R.layout.update_email_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static UpdateEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<UpdateEmailDialogBinding>inflateInternal(inflater, R.layout.update_email_dialog, null, false, component);
  }

  public static UpdateEmailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static UpdateEmailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a update_email_dialog layout.
    return (UpdateEmailDialogBinding)bind(component, view, R.layout.update_email_dialog);
  }
}
