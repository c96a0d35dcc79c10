package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.selvetia.android.b2b.R;

/**
 * Binding for new_request_part_p2p_fragment: the parts list, the add-part and next buttons and the
 * root layout.
 */
public abstract class NewRequestPartP2pFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addPartButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final RecyclerView partsRecyclerView;

  @NonNull
  public final RelativeLayout root;

  /**
   * Parameters are in alphabetical order by field name; the implementation passes the views in this
   * order.
   */
  protected NewRequestPartP2pFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addPartButton, Button nextButton, RecyclerView partsRecyclerView,
      RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPartButton = addPartButton;
    this.nextButton = nextButton;
    this.partsRecyclerView = partsRecyclerView;
    this.root = root;
  }

  @NonNull
  public static NewRequestPartP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static NewRequestPartP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewRequestPartP2pFragmentBinding>inflateInternal(inflater, R.layout.new_request_part_p2p_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewRequestPartP2pFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static NewRequestPartP2pFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_* attributes are not applied.
    return ViewDataBinding.<NewRequestPartP2pFragmentBinding>inflateInternal(inflater, R.layout.new_request_part_p2p_fragment, null, false, component);
  }

  public static NewRequestPartP2pFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static NewRequestPartP2pFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a new_request_part_p2p_fragment layout.
    return (NewRequestPartP2pFragmentBinding)bind(component, view, R.layout.new_request_part_p2p_fragment);
  }
}
