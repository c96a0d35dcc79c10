/*
 * Container fragment that inflates a generic frame and, on its first lazy init, loads a
 * ConversationFragment into main_content_frame as its root child.
 */
package net.selvetia.android.b2b.modules.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.baseFragments.BaseMainFragment;

public class ConversationContainerFragment extends BaseMainFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The existence check stops a second ConversationFragment from being stacked when child
        // fragments were already restored, for example after recreation.
        if (findChildFragment(ConversationFragment.class) == null) {
            loadRootFragment(R.id.main_content_frame, new ConversationFragment());
        }
    }

}
