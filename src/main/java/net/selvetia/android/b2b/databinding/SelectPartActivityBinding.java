package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.selvetia.android.b2b.R;

/**
 * Binding for select_part_activity: the part name field, the list of matching parts and the loading
 * row.
 */
public abstract class SelectPartActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final EditText partEditText;

  @NonNull
  public final RecyclerView partsRecyclerView;

  /**
   * Parameters follow the alphabetical order of the fields; the implementation passes its
   * slots in this order.
   */
  protected SelectPartActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingLayout, EditText partEditText, RecyclerView partsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.partEditText = partEditText;
    this.partsRecyclerView = partsRecyclerView;
  }

  @NonNull
  public static SelectPartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static SelectPartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<SelectPartActivityBinding>inflateInternal(inflater, R.layout.select_part_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static SelectPartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<SelectPartActivityBinding>inflateInternal(inflater, R.layout.select_part_activity, null, false, component);
  }

  public static SelectPartActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static SelectPartActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a select_part_activity layout.
    return (SelectPartActivityBinding)bind(component, view, R.layout.select_part_activity);
  }
}
