/*
 * Hosts a child fragment stack. The first time the fragment is lazily initialised, it loads the
 * business or the individual first screen according to the stored account flag.
 */
package net.selvetia.android.b2b.modules.newRequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.baseFragments.BaseMainFragment;
import net.selvetia.android.b2b.data.Data;

/**
 * Holds the new-request flow and picks its first screen by account type; its arguments (a
 * "request" to edit) go on to that screen.
 */
public class NewRequestContainerFragment extends BaseMainFragment {
    public NewRequestContainerFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The account flag is read only here, so a later change does not swap a screen already
        // loaded.
        if (Data.SP.isBusiness()) {
            // The lookup keeps a child restored after recreation from being loaded a second time.
            if (findChildFragment(NewRequestMainP2PFragment.class) == null) {
                NewRequestMainP2PFragment fragment = new NewRequestMainP2PFragment();
                fragment.setArguments(getArguments());
                loadRootFragment(R.id.main_content_frame, fragment);
            }
        } else {
            // Same guard as the business branch, for the individual screen.
            if (findChildFragment(NewRequestMainFragment.class) == null) {
                NewRequestMainFragment fragment = new NewRequestMainFragment();
                fragment.setArguments(getArguments());
                loadRootFragment(R.id.main_content_frame, fragment);
            }
        }
    }
}
