/*
 * Builds the first intro page: it inflates the shared on-boarding item layout, loads its image
 * with Glide, and fills the header and message from entry 0 of the title and text arrays.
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

// On Boarding Step 0 fragment
public class OnBoardingStep0 extends SupportFragment {

    private OnboardingViewpagerItemBinding binding;

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public OnBoardingStep0() {
        // require an empty public constructor to start and construct on-BoardingStep0 Fragment
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater, R.layout.onboarding_viewpager_item, container, false);

        // Glide.with(getActivity()) ties the load to the host activity's lifecycle, and
        // DiskCacheStrategy.ALL keeps the image in Glide's disk cache for later loads.
        Glide.with(getActivity())
                .load(R.drawable.onboarding1)
                .apply(new RequestOptions()
                        .fitCenter()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontTransform())
                .into(binding.onboardingImageView);
        // Both string arrays need an entry at index 0; the sibling steps read indexes 1 to 3 from
        // the same arrays.
        binding.onboardingHeaderText.setText(getResources().getStringArray(R.array.onboarding_titles)[0]);
        binding.onboardingMassageText.setText(getResources().getStringArray(R.array.onboarding_texts)[0]);

        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }
}
