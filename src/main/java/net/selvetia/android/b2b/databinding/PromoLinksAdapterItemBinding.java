/*
 * Gives typed access to the two views of the promo link item layout. The binding is created either
 * by inflating that layout or by binding a view already inflated from it. Each non-deprecated
 * overload supplies DataBindingUtil's default component and forwards to its deprecated twin, which
 * names the layout resource.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PromoLinksAdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout item;
    @NonNull
    public final TextView title;

    protected PromoLinksAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout item
        , TextView title
    ) {
        // The superclass must be initialised first. The two views are then fixed for the binding's
        // life.
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.title = title;
    }
    @NonNull
    public static PromoLinksAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PromoLinksAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<PromoLinksAdapterItemBinding>inflateInternal(inflater, net.selvetia.android.b2b.R.layout.promo_links_adapter_item, root, attachToRoot, component);
    }
    @NonNull
    public static PromoLinksAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PromoLinksAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the caller must add the returned root view itself.
        return ViewDataBinding.<PromoLinksAdapterItemBinding>inflateInternal(inflater, net.selvetia.android.b2b.R.layout.promo_links_adapter_item, null, false, component);
    }
    @NonNull
    public static PromoLinksAdapterItemBinding bind(@NonNull View view) {
        // The view must be the root of the promo link item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PromoLinksAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout ID selects this binding type.
        return (PromoLinksAdapterItemBinding)bind(component, view, net.selvetia.android.b2b.R.layout.promo_links_adapter_item);
    }
}
