/*
 * Exposes twenty-five views of the request details layout as final fields. These include a loading
 * layout, an empty-state layout with its title and message, two recycler views with a page
 * indicator, and status, price, request number and date text. The constructor only stores the
 * views it is given. The static inflate and bind factories create the binding, forwarding
 * DataBindingUtil's default component to deprecated overloads that name the layout resource.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class RequestDetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout continuePayButton;
    /**
     * Container for the empty state. Its title and message are separate fields below.
     */
    @NonNull
    public final LinearLayout emptyStateLayout;
    @NonNull
    public final TextView emptyStateMessage;
    @NonNull
    public final TextView emptyStateTitle;
    @NonNull
    public final TextView flagTextView;
    @NonNull
    public final ImageView intercomIcon;
    @NonNull
    public final LinearLayout intercomLayout;
    @NonNull
    public final TextView intercomTextView;
    @NonNull
    public final LinearLayout loadingLayout;
    /**
     * A scrolling pager indicator from an external library. The binding only holds the reference
     * and attaches it to neither recycler view.
     */
    @NonNull
    public final ScrollingPagerIndicator partsIndicator;
    @NonNull
    public final RecyclerView partsRecyclerView;
    @NonNull
    public final Button premiumPayButton;
    @NonNull
    public final TextView priceTextview;
    @NonNull
    public final LinearLayout profileImage;
    /**
     * A second list, separate from partsRecyclerView.
     */
    @NonNull
    public final RecyclerView quotasRecyclerView;
    @NonNull
    public final TextView requestDate;
    @NonNull
    public final LinearLayout requestIdLayout;
    @NonNull
    public final TextView requestInfo;
    @NonNull
    public final TextView requestInfoTextview;
    @NonNull
    public final TextView requestNumber;
    /**
     * Shares its name with the parent parameter of the inflate overloads below, which is a
     * different object.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final TextView statusTextView;
    @NonNull
    public final TextView totalPriceTextView;

    /**
     * The twenty-five views come in field order. Many are TextViews or LinearLayouts, so a caller
     * that swaps two of the same type still compiles but wires the wrong views.
     */
    protected RequestDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout continuePayButton
        , LinearLayout emptyStateLayout
        , TextView emptyStateMessage
        , TextView emptyStateTitle
        , TextView flagTextView
        , ImageView intercomIcon
        , LinearLayout intercomLayout
        , TextView intercomTextView
        , LinearLayout loadingLayout
        , ScrollingPagerIndicator partsIndicator
        , RecyclerView partsRecyclerView
        , Button premiumPayButton
        , TextView priceTextview
        , LinearLayout profileImage
        , RecyclerView quotasRecyclerView
        , TextView requestDate
        , LinearLayout requestIdLayout
        , TextView requestInfo
        , TextView requestInfoTextview
        , TextView requestNumber
        , RelativeLayout root
        , ImageView statusIcon
        , LinearLayout statusLayout
        , TextView statusTextView
        , TextView totalPriceTextView
    ) {
        // ViewDataBinding is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.continuePayButton = continuePayButton;
        this.emptyStateLayout = emptyStateLayout;
        this.emptyStateMessage = emptyStateMessage;
        this.emptyStateTitle = emptyStateTitle;
        this.flagTextView = flagTextView;
        this.intercomIcon = intercomIcon;
        this.intercomLayout = intercomLayout;
        this.intercomTextView = intercomTextView;
        this.loadingLayout = loadingLayout;
        this.partsIndicator = partsIndicator;
        this.partsRecyclerView = partsRecyclerView;
        this.premiumPayButton = premiumPayButton;
        this.priceTextview = priceTextview;
        this.profileImage = profileImage;
        this.quotasRecyclerView = quotasRecyclerView;
        this.requestDate = requestDate;
        this.requestIdLayout = requestIdLayout;
        this.requestInfo = requestInfo;
        this.requestInfoTextview = requestInfoTextview;
        this.requestNumber = requestNumber;
        this.root = root;
        this.statusIcon = statusIcon;
        this.statusLayout = statusLayout;
        this.statusTextView = statusTextView;
        this.totalPriceTextView = totalPriceTextView;
    }
    @NonNull
    public static RequestDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RequestDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, attaching it to root only when attachToRoot is true. root may be
        // null, in which case nothing is attached.
        return ViewDataBinding.<RequestDetailsFragmentBinding>inflateInternal(inflater, net.selvetia.android.b2b.R.layout.request_details_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static RequestDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RequestDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves adding the root view to the caller.
        return ViewDataBinding.<RequestDetailsFragmentBinding>inflateInternal(inflater, net.selvetia.android.b2b.R.layout.request_details_fragment, null, false, component);
    }
    @NonNull
    public static RequestDetailsFragmentBinding bind(@NonNull View view) {
        // view has to be the root of the request details layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RequestDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout ID mapping to this binding type.
        return (RequestDetailsFragmentBinding)bind(component, view, net.selvetia.android.b2b.R.layout.request_details_fragment);
    }
}
