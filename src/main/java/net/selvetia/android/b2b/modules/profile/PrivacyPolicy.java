/*
 * Shows a static privacy policy layout without data binding and sets the activity title each time
 * the fragment becomes visible.
 */
package net.selvetia.android.b2b.modules.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;

public class PrivacyPolicy extends BaseBackFragment {

    /**
     * Initialized when the fragment is constructed, so the context must already be available then.
     * It is used only to look up the title.
     */
    private Activity context = MainActivityContextModule.getContext();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.privacy_policy_fragment, container, false);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(context.getResources().getString(R.string.title_privacy_policy));
    }
}
