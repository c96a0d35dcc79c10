/*
 * Container fragment whose root child depends on the account type: business accounts get the
 * notifications list directly, and all others get the NotificationsMainFragment pager, which hosts
 * the same list. Each branch loads its fragment only if that class is not already a child, so
 * restored children are not duplicated.
 */
package net.selvetia.android.b2b.modules.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.baseFragments.BaseMainFragment;
import net.selvetia.android.b2b.data.Data;

public class NotificationsContainerFragment extends BaseMainFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The account type is read when the container first lazily initialises; a later change in
        // Data.SP does not swap the loaded root.
        if (Data.SP.isBusiness()) {
            if (findChildFragment(NotificationsFragment.class) == null) {
                loadRootFragment(R.id.main_content_frame, new NotificationsFragment());
            }
        } else {
            if (findChildFragment(NotificationsMainFragment.class) == null) {
                loadRootFragment(R.id.main_content_frame, new NotificationsMainFragment());
            }
        }
    }

}
