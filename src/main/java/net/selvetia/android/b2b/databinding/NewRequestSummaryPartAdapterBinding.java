/*
 * Gives typed access to the part name and quantity views of one summary list row, whose root is a
 * ConstraintLayout. Callers either inflate new_request_summary_part_adapter or bind an existing
 * view of that layout. Either way, ViewDataBinding builds the concrete binding that supplies the
 * three final fields.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.selvetia.android.b2b.R;

public abstract class NewRequestSummaryPartAdapterBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this from slot 0, so this field is the row's root view itself.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView partName;

  @NonNull
  public final TextView quantity;

  /**
   * _root and linearLayout2 are separate parameters, but the concrete binding passes the same view
   * for both.
   */
  protected NewRequestSummaryPartAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout linearLayout2, TextView partName, TextView quantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.partName = partName;
    this.quantity = quantity;
  }

  @NonNull
  public static NewRequestSummaryPartAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When used in a list adapter, passing the parent with attachToRoot false lets the row pick up
    // its layout params without being added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewRequestSummaryPartAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewRequestSummaryPartAdapterBinding>inflateInternal(inflater, R.layout.new_request_summary_part_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static NewRequestSummaryPartAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewRequestSummaryPartAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's layout params stay unresolved until it is attached.
    return ViewDataBinding.<NewRequestSummaryPartAdapterBinding>inflateInternal(inflater, R.layout.new_request_summary_part_adapter, null, false, component);
  }

  public static NewRequestSummaryPartAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewRequestSummaryPartAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a new_request_summary_part_adapter tree, since the layout id is
    // used to pick the binding class.
    return (NewRequestSummaryPartAdapterBinding)bind(component, view, R.layout.new_request_summary_part_adapter);
  }
}
