/*
 * Hosts the profile section as a plain container whose child stack starts with
 * ProfileMainFragment.
 */
package net.selvetia.android.b2b.modules.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.baseFragments.BaseMainFragment;

public class ProfileContainerFragment extends BaseMainFragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Loads the root only when no ProfileMainFragment is among the child fragments, so a child
        // already restored by the fragment manager is not stacked a second time.
        if (findChildFragment(ProfileMainFragment.class) == null) {
            loadRootFragment(R.id.main_content_frame, new ProfileMainFragment());
        }
    }
}
