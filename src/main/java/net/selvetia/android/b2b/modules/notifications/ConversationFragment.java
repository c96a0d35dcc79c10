/*
 * Fragment that inflates the conversation layout and sets the screen title to the conversation
 * string each time it becomes visible. It takes its context from MainActivityContextModule instead
 * of the host activity, and builds a Firebase Analytics instance and a progress dialog from that
 * context while the view is created.
 */
package net.selvetia.android.b2b.modules.notifications;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.baseFragments.BaseMainFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.databinding.ConversationFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;

public class ConversationFragment extends BaseMainFragment {

    private ConversationFragmentBinding binding;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ProgressDialog progressDialog;
    private Activity context;

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.conversation_fragment, container, false);
        // The context comes from a static holder, so it is whatever activity
        // MainActivityContextModule holds when this runs, not necessarily this fragment's host.
        this.context = MainActivityContextModule.getContext();
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
        this.progressDialog = new ProgressDialog(this.context);
        return this.binding.getRoot();
    }

    public void onSupportVisible() {
        // The title is set before the base class handles visibility.
        setActivityTitle(R.string.conversation);
        super.onSupportVisible();
    }
}
