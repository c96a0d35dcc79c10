/*
 * Shows help and support entry points and routes each button click. The support center opens
 * Instabug, FAQ opens FAQsFragment, contact us starts ContactUsFragment for a result, and new
 * ticket hands the collected ticket reasons to ZendeskUtils. While the view exists, a Firebase
 * child listener on zendesk/ticketReasons appends each reason to zendeskReasons; it is attached in
 * onCreateView and detached in onDestroyView. onCreateView also requests the user's request labels
 * into userRequests. A success message appears when the contact-us screen returns RESULT_OK.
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
import com.instabug.library.Instabug;

import java.util.ArrayList;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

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
import net.selvetia.android.b2b.databinding.HelpAndSupportFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;

public class HelpAndSupportFragment extends BaseBackFragment implements View.OnClickListener {

    private HelpAndSupportFragmentBinding binding;
    private Activity context;
    private ProgressDialog progressDialog;
    /**
     * Filled by the Firebase listener as children arrive and passed as is to ZendeskUtils, so a
     * ticket started before loading finishes sees only the reasons received so far.
     */
    private ArrayList<ZendeskReasonsModel> zendeskReasons = new ArrayList<>();
    private ArrayList<RequestLabel> userRequests = new ArrayList<>();
    /**
     * Kept together with reasonsListener so onDestroyView can remove exactly the listener that
     * onCreateView added.
     */
    private DatabaseReference reasonsReference;
    private ChildEventListener reasonsListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.help_and_support_fragment, container, false);

        context = MainActivityContextModule.getContext();

        progressDialog = new ProgressDialog(context);

        binding.faqButton.setOnClickListener(this);
        binding.contactUsButton.setOnClickListener(this);
        binding.helpAndSupportCenterButton.setOnClickListener(this);
        binding.newTicketButton.setOnClickListener(this);

        FirebaseDatabase db = FirebaseDatabase.getInstance();
        DatabaseReference reference = db.getReference();
        reference = reference.child("zendesk").child("ticketReasons");


        // The list is a field that outlives the view, and Firebase calls onChildAdded again for
        // every existing child when a listener is attached. Clearing first keeps a recreated view
        // from holding each reason twice.
        zendeskReasons.clear();
        reasonsReference = reference;
        reasonsListener = reference.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                // Each child snapshot is mapped to ZendeskReasonsModel and appended in arrival
                // order. Changes, removals, moves and cancellation are not reflected in the list.
                ZendeskReasonsModel reason = dataSnapshot.getValue(ZendeskReasonsModel.class);
                zendeskReasons.add(reason);
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


        Data.request.listRequestsLabels(new DataListener<RequestsLabelsResponse>() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void onResult(RequestsLabelsResponse data) {
                // Appends the requests in the response without clearing the list first.
                userRequests.addAll(data.getRequests());
            }

            @Override
            public void onError(String message) {
                // A null message shows nothing; otherwise the error appears on the root view.
                if (message != null)
                    UIUtil.showError(binding.root, message);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(context.getResources().getString(R.string.title_help_and_support));
    }

    @Override
    public void onDestroyView() {
        // Detaching here stops callbacks into zendeskReasons after the view is gone. The null
        // check covers onDestroyView running without a listener having been attached.
        if (reasonsReference != null && reasonsListener != null) {
            reasonsReference.removeEventListener(reasonsListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Each check compares the clicked view's id with one button's id; the checks are
        // independent ifs rather than an else-if chain.
        if (v.getId() == binding.helpAndSupportCenterButton.getId()){
            Instabug.show();
        }

        if (v.getId() == binding.faqButton.getId()) {
            FragmentAnimator animator = LocalizationUtil.getFragmentAnimator(getActivity());
            FAQsFragment frag = new FAQsFragment();
            frag.setFragmentAnimator(animator);
            start(frag);
        }

        if (v.getId() == binding.contactUsButton.getId()) {
            FragmentAnimator animator = LocalizationUtil.getFragmentAnimator(getActivity());
            ContactUsFragment frag = new ContactUsFragment();
            frag.setFragmentAnimator(animator);
            // 990099 is the request code that onFragmentResult matches to show the confirmation.
            startForResult(frag, 990099);
        }

        if (v.getId() == binding.newTicketButton.getId()) {
            // Builds a fresh helper on each click from the current fragment manager, progress
            // dialog, root view, context and reasons list, then starts the ticket flow.
            ZendeskUtils zUtils = new ZendeskUtils(getFragmentManager(), progressDialog, binding.root, context, null, "", zendeskReasons);
            zUtils.newTicket();
        }

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Results for any other request code, and a contact-us result other than RESULT_OK, show
        // nothing.
        if (requestCode == 990099) {

            if (resultCode == Activity.RESULT_OK) {
                UIUtil.showSuccess(binding.root, context.getResources().getString(R.string.message_received_we_will_contact_you));
            }
        }

    }

}
