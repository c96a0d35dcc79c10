/*
 * Exposes six views of the quotation tutorial layout as final fields: a scroll view, two linear
 * layouts and three text views. It also provides inflate and bind factories for that layout. The
 * plain overloads pass DataBindingUtil's default component to the deprecated ones, which pass the
 * layout resource to ViewDataBinding.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QuotationTutorialFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView content;
    @NonNull
    public final LinearLayout continueButton;
    /**
     * This outer linear layout is a field. It is unrelated to the ViewGroup parameter also named
     * root in the inflate overloads below, which is only the parent.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView serviceInformation;
    @NonNull
    public final TextView termsAndConditions;
    @NonNull
    public final TextView title;

    protected QuotationTutorialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollView content
        , LinearLayout continueButton
        , LinearLayout root
        , TextView serviceInformation
        , TextView termsAndConditions
        , TextView title
    ) {
        // Java requires super first. The field count tells ViewDataBinding how many observables to
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.continueButton = continueButton;
        this.root = root;
        this.serviceInformation = serviceInformation;
        this.termsAndConditions = termsAndConditions;
        this.title = title;
    }
    @NonNull
    public static QuotationTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuotationTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource ID here decides which binding class inflateInternal returns.
        return ViewDataBinding.<QuotationTutorialFragmentBinding>inflateInternal(inflater, net.selvetia.android.b2b.R.layout.quotation_tutorial_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static QuotationTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuotationTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the root.
        return ViewDataBinding.<QuotationTutorialFragmentBinding>inflateInternal(inflater, net.selvetia.android.b2b.R.layout.quotation_tutorial_fragment, null, false, component);
    }
    @NonNull
    public static QuotationTutorialFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuotationTutorialFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a view that is the root of this layout binds correctly.
        return (QuotationTutorialFragmentBinding)bind(component, view, net.selvetia.android.b2b.R.layout.quotation_tutorial_fragment);
    }
}
