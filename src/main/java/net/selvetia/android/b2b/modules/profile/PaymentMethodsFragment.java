/*
 * Shows the payment methods layout and sets the screen title whenever the fragment becomes
 * visible; the click handler does nothing.
 */
package net.selvetia.android.b2b.modules.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.databinding.PaymentMethodsFragmentBinding;

public class PaymentMethodsFragment extends BaseBackFragment implements View.OnClickListener {
    private PaymentMethodsFragmentBinding binding;

    private Activity context;

    /**
     * The context is read at construction, before any view exists, and is used later only for the
     * title string.
     */
    public PaymentMethodsFragment() {

        context = MainActivityContextModule.getContext();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.payment_methods_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every display, so the title is set again each time the user returns to this
        // screen.
        setActivityTitle(context.getResources().getString(R.string.title_payment_methods));
    }

    /**
     * Clicks routed here have no effect.
     */
    @Override
    public void onClick(View v) {

    }
}
