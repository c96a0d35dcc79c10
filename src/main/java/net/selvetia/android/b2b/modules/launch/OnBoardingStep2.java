/*
 * Builds the third intro page from the shared item layout, the onboarding3 drawable and entry 2 of
 * the title and text arrays.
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

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.databinding.OnboardingViewpagerItemBinding;

// On Boarding Step 2 fragment
public class OnBoardingStep2 extends SupportFragment {

    private OnboardingViewpagerItemBinding binding;

    public OnBoardingStep2() {
        // required public constructor to start and construct on_Boarding Step2 Fragment
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater, R.layout.onboarding_viewpager_item, container, false);
        // The image comes from a drawable resource with animation turned off, so it appears
        // without a fade when the page scrolls into view.
        Glide.with(getActivity())
                .load(R.drawable.onboarding3)
                .apply(new RequestOptions()
                        .fitCenter()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontTransform())
                .into(binding.onboardingImageView);
        // The strings are looked up from resources on every onCreateView, so they follow the
        // locale in force when the view is built; index 2 must exist in both arrays.
        binding.onboardingHeaderText.setText(getResources().getStringArray(R.array.onboarding_titles)[2]);
        binding.onboardingMassageText.setText(getResources().getStringArray(R.array.onboarding_texts)[2]);

        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }
}
