/*
 * Contact screen with two actions: listing the user's support tickets and starting a new one.
 * While the view exists, it gathers ticket reasons from the Firebase Realtime Database node
 * zendesk/ticketReasons and request labels from the request service. Both lists fill
 * asynchronously and are handed, as far as they have filled, to ZendeskUtils when a new ticket is
 * started. The label given at construction travels in the fragment arguments and is read back in
 * onCreateView.
 */
package net.selvetia.android.b2b.modules.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

import net.selvetia.android.b2b.MainActivity;
import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.Util.ZendeskUtils;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.model.RequestLabel;
import net.selvetia.android.b2b.data.model.ZendeskReasonsModel;
import net.selvetia.android.b2b.data.model.servicesModels.RequestsLabelsResponse;
import net.selvetia.android.b2b.databinding.ZendeskFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;

public class ZendeskFragment extends BaseBackFragment implements View.OnClickListener {

    private ZendeskFragmentBinding binding;

    /**
     * Label passed on to ZendeskUtils for a new ticket; it may be null when the fragment was
     * created without one.
     */
    private String requestLabel;

    private ArrayList<ZendeskReasonsModel> zendeskReasons = new ArrayList<>();
    /**
     * Request labels from the service; each successful response appends to this list.
     */
    private ArrayList<RequestLabel> userRequests = new ArrayList<>();
    private Activity context;
    private ProgressDialog progressDialog;
    private DatabaseReference reasonsReference;
    /**
     * Kept so onDestroyView can detach exactly the listener that onCreateView attached.
     */
    private ChildEventListener reasonsListener;

    /**
     * The system recreates the fragment through this constructor; the label comes back with its
     * arguments.
     */
    public ZendeskFragment() {
    }

    /**
     * Storing the label in the arguments as well as the field lets a recreated instance, built
     * through the empty constructor, recover it.
     */
    public ZendeskFragment(String label) {
        requestLabel = label;
        Bundle arguments = new Bundle();
        arguments.putString("label", label);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.zendesk_fragment, container, false);
        if (getArguments() != null) {
            // Arguments take precedence, so the label is correct after recreation as well as on
            // first creation.
            requestLabel = getArguments().getString("label");
        }
        context = MainActivityContextModule.getContext();
        progressDialog = new ProgressDialog(context);
        ((MainActivity) _mActivity).hideBottomAppBar();

        binding.buttonNewTicket.setOnClickListener(this);
        binding.buttonTicketsList.setOnClickListener(this);

        // onChildAdded fires once for each existing reason and again for each later addition.
        // Changes and removals are ignored, so an entry keeps the value it had when it was added.
        // The listener lives as long as the view, so the list is filled afresh for each view.
        zendeskReasons.clear();
        reasonsReference = FirebaseDatabase.getInstance().getReference().child("zendesk").child("ticketReasons");
        reasonsListener = reasonsReference.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                // Each child node is mapped onto ZendeskReasonsModel by field name and appended in
                // the order the database delivers it.
                ZendeskReasonsModel reason = dataSnapshot.getValue(ZendeskReasonsModel.class);
                zendeskReasons.add(reason);
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });


        // Loads the user's request labels; nothing is shown while this runs, and the result only
        // extends userRequests.
        Data.request.listRequestsLabels(new DataListener<RequestsLabelsResponse>() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void onResult(RequestsLabelsResponse result) {
                userRequests.addAll(result.getRequests());
            }

            @Override
            public void onError(String error) {
                // A null error is dropped silently; any other error text is shown on the screen.
                if (error != null) {
                    UIUtil.showError(binding.root, error);
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(context.getResources().getString(R.string.title_contactus_2));
    }


    @Override
    public void onClick(View view) {
        // The tickets list is pushed onto the fragment stack with the animator chosen for the
        // current locale.
        if (view.getId() == binding.buttonTicketsList.getId()) {
            ZendeskTickets zendeskTickets = new ZendeskTickets();
            zendeskTickets.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
            start(zendeskTickets);
        } else if (view.getId() == binding.buttonNewTicket.getId()) {
            // A new ZendeskUtils is built on every tap with the lists as they stand at that
            // moment, so reasons or labels still loading are not yet included.
            ZendeskUtils zendeskUtils = new ZendeskUtils(getFragmentManager(), progressDialog, binding.root, context, userRequests, requestLabel, zendeskReasons);
            zendeskUtils.newTicket();
        }
    }

    @Override
    public void onDestroyView() {
        // Removing the listener before the view goes means a recreated view does not leave two
        // listeners attached, each appending later reasons.
        if (reasonsReference != null && reasonsListener != null) {
            reasonsReference.removeEventListener(reasonsListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {

        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.cancel();

        super.onDestroy();

    }
}
