/*
 * Lets the user pick a cancellation reason in a dialog fragment that cannot be cancelled, with
 * three pages held in a view pager that does not swipe. The options page gets this dialog as its
 * listener for the "other" and "other website" choices. moveToOtherOption and moveToWebSiteOption
 * switch pages and show the back button, which returns to the options page and hides itself again.
 * All three pages pass the final choice to the caller's OnOptionClickListener, which must be set
 * before onCreateView because it is handed to the fragments there. Page positions depend on
 * whether the locale is Arabic, so every page change checks it first.
 */
package net.selvetia.android.b2b.modules.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.NonScrollViewPager;
import net.selvetia.android.b2b.modules.dialogs.cancelRequestDialogFragments.CancelRequestOptionsFragment;
import net.selvetia.android.b2b.modules.dialogs.cancelRequestDialogFragments.CancelRequestOtherFragment;
import net.selvetia.android.b2b.modules.dialogs.cancelRequestDialogFragments.CancelRequestOtherWebSiteFragment;

public class CancelRequestDialog extends DialogFragment implements OnOptionOtherClickListener, OnOtherWebSiteClickListener {

    private NonScrollViewPager viewPager;
    private OnOptionClickListener onOptionClickListener;
    private ImageView backButton;

    /**
     * Filled in onCreateView in the order options, other, other website; the adapter maps pager
     * positions onto these slots.
     */
    SupportFragment[] fragments = new SupportFragment[3];

    public void setOnOptionClickListener(OnOptionClickListener onOptionClickListener) {
        this.onOptionClickListener = onOptionClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.cancel_request_dialog, container, false);

        if (getDialog().getWindow() != null) getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Back press and outside touches are ignored, so only the close button or a caller's
        // dismiss closes it.
        setCancelable(false);

        CancelRequestOptionsFragment firstFragment = new CancelRequestOptionsFragment();
        firstFragment.setOnOptionClickListener(onOptionClickListener);
        firstFragment.setOnOptionOtherClickListener(this);
        firstFragment.setOnOptionOtherWebSiteClickListener(this);

        CancelRequestOtherFragment secondFragment = new CancelRequestOtherFragment();
        secondFragment.setOnOptionClickListener(onOptionClickListener);

        CancelRequestOtherWebSiteFragment thirdFragment = new CancelRequestOtherWebSiteFragment();
        thirdFragment.setOnOptionClickListener(onOptionClickListener);

        fragments[0] = firstFragment;
        fragments[1] = secondFragment;
        fragments[2] = thirdFragment;

        // in Arabic the adapter serves the pages in reverse order, so the options page sits at index 2

        backButton = v.findViewById(R.id.back_button);
        viewPager = v.findViewById(R.id.view_pager);

        // With swiping off, the user can change pages only through the option callbacks and the
        // back button.
        viewPager.setPagingEnabled(false);
        // Uses the child fragment manager because the pages are nested inside this dialog
        // fragment.
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
        if (LocalizationUtil.isArabic(getContext())) {
            viewPager.setCurrentItem(2);
        } else {
            viewPager.setCurrentItem(0);
        }
        v.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LocalizationUtil.isArabic(getContext())) {
                    viewPager.setCurrentItem(2);
                } else {
                    viewPager.setCurrentItem(0);
                }
                // The back button is hidden again because the options page is the start page and
                // has nothing to go back to.
                backButton.setVisibility(View.GONE);
            }
        });

        return v;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void moveToOtherOption() {
        // The back button is shown only once the user has left the options page.
        backButton.setVisibility(View.VISIBLE);
        // The "other" page sits in the middle slot of three, so it is position 1 in either order
        // and both branches pick 1.
        if (LocalizationUtil.isArabic(getContext())) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void moveToWebSiteOption() {
        backButton.setVisibility(View.VISIBLE);
        // The website page is slot 2 in the array; with the order reversed for Arabic it is shown
        // at position 0.
        if (LocalizationUtil.isArabic(getContext())) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(2);
        }
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int index) {

            // The locale is checked on each call, so the mapping is applied again every time the
            // pager builds a page.
            if (LocalizationUtil.isArabic(getContext())) {
                return fragments[Globals.inverse(index, fragments.length)];
            }
            return fragments[index];
        }

        @Override
        public int getCount() {
            // Always 3, the size of the fragments array, even before onCreateView has filled its
            // slots.
            return fragments.length;
        }
    }
}
