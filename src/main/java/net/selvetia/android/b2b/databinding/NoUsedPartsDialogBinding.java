/*
 * Exposes typed handles to the title, description, header image and done button of the
 * no_used_parts_dialog layout. The static methods either inflate that layout or attach to an
 * existing view of it. Each one routes through ViewDataBinding with this layout id, which builds
 * the concrete binding that sets the four final fields once.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

public abstract class NoUsedPartsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView titleTextView;

  /**
   * The parameters follow alphabetical field order. The concrete binding reorders its slots to
   * match: description is slot 3 and title is slot 2.
   */
  protected NoUsedPartsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextView, Button doneButton, ImageView headerImage,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.doneButton = doneButton;
    this.headerImage = headerImage;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static NoUsedPartsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. A non-null root with attachToRoot true adds
    // the dialog tree to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoUsedPartsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns the binding for its root view.
    return ViewDataBinding.<NoUsedPartsDialogBinding>inflateInternal(inflater, R.layout.no_used_parts_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NoUsedPartsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits content handed to a dialog rather than placed in an
    // existing container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoUsedPartsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoUsedPartsDialogBinding>inflateInternal(inflater, R.layout.no_used_parts_dialog, null, false, component);
  }

  /**
   * The view must be the root of a no_used_parts_dialog tree, since the layout id is used to pick
   * the binding class.
   */
  public static NoUsedPartsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoUsedPartsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses this layout's id.
    return (NoUsedPartsDialogBinding)bind(component, view, R.layout.no_used_parts_dialog);
  }
}
