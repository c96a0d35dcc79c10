package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.selvetia.android.b2b.R;

/**
 * Binding for contact_us_fragment: the name, email and message fields with their input layouts, the
 * character counter, the send button and the root layout.
 */
public abstract class ContactUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView charLength;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText messageEditText;

  @NonNull
  public final TextInputLayout messageTextInputLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button sendButton;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected ContactUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView charLength, TextInputEditText emailEditText, TextInputLayout emailTextInputLayout,
      TextInputEditText messageEditText, TextInputLayout messageTextInputLayout,
      TextInputEditText nameEditText, TextInputLayout nameTextInputLayout, RelativeLayout root,
      Button sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charLength = charLength;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.messageEditText = messageEditText;
    this.messageTextInputLayout = messageTextInputLayout;
    this.nameEditText = nameEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.root = root;
    this.sendButton = sendButton;
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactUsFragmentBinding>inflateInternal(inflater, R.layout.contact_us_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<ContactUsFragmentBinding>inflateInternal(inflater, R.layout.contact_us_fragment, null, false, component);
  }

  public static ContactUsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ContactUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a contact_us_fragment layout.
    return (ContactUsFragmentBinding)bind(component, view, R.layout.contact_us_fragment);
  }
}
