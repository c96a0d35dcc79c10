/*
 * Builds the second intro page from the shared item layout, the onboarding2 drawable and entry 1
 * of the title and text arrays.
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

// On Boarding Step 1 fragment
public class OnBoardingStep1 extends SupportFragment {

    /**
     * Holds the binding from the latest onCreateView; its root is the view the pager shows.
     */
    private OnboardingViewpagerItemBinding binding;

    /**
     * No constructor is declared, so the implicit public no-argument one lets Android recreate
     * this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater, R.layout.onboarding_viewpager_item, container, false);

        Glide.with(getActivity())
                .load(R.drawable.onboarding2)
                .apply(new RequestOptions()
                        .fitCenter()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontTransform())
                .into(binding.onboardingImageView);
        // Index 1 must exist in both arrays, or an ArrayIndexOutOfBoundsException is thrown while
        // the view is built.
        binding.onboardingHeaderText.setText(getResources().getStringArray(R.array.onboarding_titles)[1]);
        binding.onboardingMassageText.setText(getResources().getStringArray(R.array.onboarding_texts)[1]);

        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }
}
