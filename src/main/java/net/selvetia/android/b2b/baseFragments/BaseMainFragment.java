/*
 * Base for container fragments that keep their own child back stack. Each view creation forces the
 * Arabic locale, and becoming visible with an empty child stack hides the up button in
 * MainActivity. Back presses pop the child stack first. Otherwise they finish the activity or hand
 * off to a host listener that onAttach captures and onDetach clears.
 */
package net.selvetia.android.b2b.baseFragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.MainActivity;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.modules.login.RegisterUserFragment;
import net.selvetia.android.b2b.modules.newRequest.NewRequestActivity;
import net.selvetia.android.b2b.modules.requests.RequestActivity;
import net.selvetia.android.b2b.modules.requests.RequestsContainerFragment;

public class BaseMainFragment extends SupportFragment{

    /**
     * Non-null only between onAttach and onDetach, and only when the host implements the
     * interface.
     */
    protected OnBackToFirstListener _mBackToFirstListener;


    public interface OnBackToFirstListener {
        void onBackToFirstFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LocalizationUtil.setLanguage("ar", getActivity());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * A host other than MainActivity, NewRequestActivity or RequestActivity, or no host at all,
     * leaves the title unchanged.
     */
    protected void setActivityTitle(int title){
        if(getActivity() instanceof MainActivity)
            getActivity().setTitle(title);
        if(getActivity() instanceof NewRequestActivity)
            getActivity().setTitle(title);
        if(getActivity() instanceof RequestActivity)
            getActivity().setTitle(title);
    }


    /**
     * Hides the up button when this container shows its root fragment.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            // Other hosts keep whatever up-button state they already had.
            if (getActivity() instanceof MainActivity)
                if (((MainActivity) getActivity()).getSupportActionBar() != null)
                    ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnBackToFirstListener) {
            _mBackToFirstListener = (OnBackToFirstListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        _mBackToFirstListener = null;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Pops while more than one child entry remains, unless the top child is a
        // RegisterUserFragment. For example, two entries with an ordinary top child drop to one,
        // while a single entry falls through to the branches below.
        if (getChildFragmentManager().getBackStackEntryCount() > 1 &&
                !(getTopChildFragment() instanceof RegisterUserFragment)) {
            popChild();
        } else if(this instanceof RequestsContainerFragment){
            _mActivity.finish();
        }else {
            if (_mBackToFirstListener != null)
                _mBackToFirstListener.onBackToFirstFragment();
            else {
                // Without a listener, NewRequestActivity gets its own back handling and any other
                // host is finished.
                if (_mActivity instanceof NewRequestActivity)
                    ((NewRequestActivity) _mActivity).onBackPressedSupport();
                else
                    _mActivity.finish();
            }
        }
        // Every branch consumes the event, so the back press never propagates further.
        return true;
    }



}
