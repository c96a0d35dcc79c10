/*
 * Exposes eleven views of the user registration layout as final fields: first name, last name and
 * email, each as an edit text plus its input layout, along with two text views, an image, a button
 * and a relative layout. Static inflate and bind factories build the binding, forwarding
 * DataBindingUtil's default component to deprecated overloads that name the layout resource.
 */
package net.selvetia.android.b2b.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegisterUserFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView areaButton;
    @NonNull
    public final TextView cityButton;
    @NonNull
    public final TextInputEditText emailEditText;
    @NonNull
    public final TextInputLayout emailTextInputLayout;
    @NonNull
    public final TextInputEditText firstNameEditText;
    @NonNull
    public final TextInputLayout firstNameTextInputLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextInputEditText lastNameEditText;
    @NonNull
    public final TextInputLayout lastNameTextInputLayout;
    @NonNull
    public final Button registerButton;
    /**
     * Despite the name, this is an inner relative layout with the ID root, not the outermost view.
     * The implementation keeps the outermost view as a scroll view of its own.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Eleven view parameters arrive in field order. Several share a type, so a subclass passing
     * two text views or edit texts in swapped positions would still compile but bind the wrong
     * views.
     */
    protected RegisterUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView areaButton
        , TextView cityButton
        , TextInputEditText emailEditText
        , TextInputLayout emailTextInputLayout
        , TextInputEditText firstNameEditText
        , TextInputLayout firstNameTextInputLayout
        , ImageView image
        , TextInputEditText lastNameEditText
        , TextInputLayout lastNameTextInputLayout
        , Button registerButton
        , RelativeLayout root
    ) {
        // Fields are assigned only after the superclass is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaButton = areaButton;
        this.cityButton = cityButton;
        this.emailEditText = emailEditText;
        this.emailTextInputLayout = emailTextInputLayout;
        this.firstNameEditText = firstNameEditText;
        this.firstNameTextInputLayout = firstNameTextInputLayout;
        this.image = image;
        this.lastNameEditText = lastNameEditText;
        this.lastNameTextInputLayout = lastNameTextInputLayout;
        this.registerButton = registerButton;
        this.root = root;
    }
    @NonNull
    public static RegisterUserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegisterUserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it when attachToRoot is true, and returns its
        // binding.
        return ViewDataBinding.<RegisterUserFragmentBinding>inflateInternal(inflater, net.selvetia.android.b2b.R.layout.register_user_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static RegisterUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegisterUserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: layout parameters from a container aren't applied and nothing is attached.
        return ViewDataBinding.<RegisterUserFragmentBinding>inflateInternal(inflater, net.selvetia.android.b2b.R.layout.register_user_fragment, null, false, component);
    }
    @NonNull
    public static RegisterUserFragmentBinding bind(@NonNull View view) {
        // The view must be this layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegisterUserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout ID selecting this binding type.
        return (RegisterUserFragmentBinding)bind(component, view, net.selvetia.android.b2b.R.layout.register_user_fragment);
    }
}
