/*
 * Builds the last intro page the same way as the other steps, using the onboarding4 drawable and
 * entry 3 of the arrays. It also logs an analytics event each time its view is created.
 */
package net.selvetia.android.b2b.modules.launch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.databinding.OnboardingViewpagerItemBinding;

// On Boarding Step 3 fragment
public class OnBoardingStep3 extends SupportFragment {

    private OnboardingViewpagerItemBinding binding;
    /**
     * Fetched in onCreateView from the fragment's context and used only for the landing_page
     * event.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    public OnBoardingStep3() {
        // required public constructor to start and construct on_Boarding Step3 fragment
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater, R.layout.onboarding_viewpager_item, container, false);
        // getContext is non-null here because onCreateView runs while the fragment is attached.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        Glide.with(getActivity())
                .load(R.drawable.onboarding4)
                .apply(new RequestOptions()
                        .fitCenter()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontTransform())
                .into(binding.onboardingImageView);
        binding.onboardingHeaderText.setText(getResources().getStringArray(R.array.onboarding_titles)[3]);
        binding.onboardingMassageText.setText(getResources().getStringArray(R.array.onboarding_texts)[3]);

        // Logged with an empty parameter bundle on every onCreateView, so each time the pager
        // rebuilds this page's view, the event is sent again.
        mFirebaseAnalytics.logEvent("landing_page", new Bundle());

        return binding.getRoot();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

}
