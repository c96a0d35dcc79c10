/*
 * Base for fragments in this app that forces the Arabic locale each time a view is created. Each
 * time the fragment becomes visible, it also sets the action bar's up button according to the
 * hosting activity and the concrete subclass.
 */
package net.selvetia.android.b2b.baseFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.MainActivity;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.modules.login.LoginFragment;
import net.selvetia.android.b2b.modules.login.RegisterUserFragment;
import net.selvetia.android.b2b.modules.newRequest.NewRequestActivity;


public class BaseBackFragment extends SupportFragment{


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the superclass creates the view, so the language change comes before every
        // view creation.
        LocalizationUtil.setLanguage("ar", getActivity());
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Shows the action bar's up button for the hosting activity.
     */
    @Override
    public void onSupportVisible() {
        // In MainActivity the up button is shown for every subclass except RegisterUserFragment,
        // and a null action bar skips the call.
        if(getActivity() instanceof MainActivity &&
            ((MainActivity) getActivity()).getSupportActionBar() !=  null)
            ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(!(this instanceof RegisterUserFragment));
        // In NewRequestActivity the button is only ever turned on, and a LoginFragment leaves it
        // as it was.
        if(getActivity() instanceof NewRequestActivity && !(this instanceof LoginFragment) &&
                ((NewRequestActivity) getActivity()).getSupportActionBar() != null)
            ((NewRequestActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

       super.onSupportVisible();
    }

    /**
     * Needs an attached fragment, since getActivity() returns null otherwise.
     */
    protected void setActivityTitle(String title){
        getActivity().setTitle(title);
    }


}
