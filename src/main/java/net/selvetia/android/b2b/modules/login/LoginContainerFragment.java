/*
 * An empty container fragment inside LoginActivity that loads LoginFragment as its root child on
 * first lazy init.
 */
package net.selvetia.android.b2b.modules.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.baseFragments.BaseMainFragment;

public class LoginContainerFragment extends BaseMainFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Skips loading when a LoginFragment child already exists, such as after state restore, so
        // a second copy is not stacked.
        if (findChildFragment(LoginFragment.class) == null) {
            loadRootFragment(R.id.main_content_frame, new LoginFragment());
        }
    }
}
