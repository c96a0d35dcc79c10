/*
 * Hosts the requests screen inside a single frame. On lazy initialization it loads one of two root
 * fragments into that frame, chosen by Data.SP.isBusiness(): the P2P requests screen for business
 * accounts, otherwise the standard requests screen.
 */
package net.selvetia.android.b2b.modules.requests;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.baseFragments.BaseMainFragment;
import net.selvetia.android.b2b.data.Data;

public class RequestsContainerFragment extends BaseMainFragment {
    public RequestsContainerFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // If a child of the chosen class is already present, nothing is loaded, so running this
        // again does not stack a second root on the frame.
        if (Data.SP.isBusiness()) {
            if (findChildFragment(RequestMainP2PFragment.class) == null)
                loadRootFragment(R.id.main_content_frame, new RequestMainP2PFragment());
        }
        else {
            if (findChildFragment(RequestsMainFragment.class) == null)
                loadRootFragment(R.id.main_content_frame, new RequestsMainFragment());
        }

    }
}
