/*
 * Hosts the notifications screen in a ViewPager for non-business accounts. Its
 * FragmentStatePagerAdapter reports a count of 1, so only the notifications page is shown,
 * although two page titles are defined. onCreateView builds one NotificationsFragment, and getItem
 * returns that instance. When visible, the fragment turns on the options menu and sets the
 * activity title from a String overload of setActivityTitle.
 */
package net.selvetia.android.b2b.modules.notifications;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.baseFragments.BaseMainFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.databinding.NotificationMainFragmentBinding;

public class NotificationsMainFragment extends BaseMainFragment {

    private Activity context;
    private NotificationsFragment notificationsFragment;
    private NotificationMainFragmentBinding binding;

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.notification_main_fragment, container, false);
        context = MainActivityContextModule.getContext();
        // A new list fragment is built with each view, and the pager's adapter hands out this
        // instance for position 0.
        notificationsFragment = new NotificationsFragment();
        binding.viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
        return binding.getRoot();
    }

    /**
     * String overload of the title setter that skips the update when the fragment has no activity.
     */
    protected void setActivityTitle(String title) {
        if (this.getActivity() != null) {
            this.getActivity().setTitle(title);
        }
    }

    public void onSupportVisible() {
        super.onSupportVisible();
        this.setHasOptionsMenu(true);
        setActivityTitle(this.context.getResources().getString(R.string.title_notifications));
    }

    public void onSupportInvisible() {
        super.onSupportInvisible();
        this.setHasOptionsMenu(false);
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public CharSequence getPageTitle(int position) {
            // Two titles are defined, but with a count of 1 only index 0 is ever requested.
            String title[] = {NotificationsMainFragment.this.context.getResources().getString(R.string.title_notifications),
                    NotificationsMainFragment.this.context.getResources().getString(R.string.conversation)};
            return title[position];
        }

        public Fragment getItem(int position) {
            // Position 0 always returns the same NotificationsFragment instance instead of
            // building a new one.
            Fragment pages[] = {notificationsFragment};
            return pages[position];
        }

        public int getCount() {
            // Fixes the pager at a single page, so index 1 of the titles array is never reached.
            return 1;
        }
    }
}
