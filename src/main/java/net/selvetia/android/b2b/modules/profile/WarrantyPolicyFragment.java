/*
 * Shows a static page inflated from a layout and sets the activity title to the
 * terms-and-conditions string each time the page becomes visible.
 */
package net.selvetia.android.b2b.modules.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;

public class WarrantyPolicyFragment extends BaseBackFragment{


    /**
     * Read once when the fragment object is built, so the title's resources come from whatever
     * activity MainActivityContextModule held then.
     */
    private Activity context= MainActivityContextModule.getContext();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.warranty_policy_fragment, container, false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(context.getResources().getString(R.string.title_terms_and_conditions));

    }
}
