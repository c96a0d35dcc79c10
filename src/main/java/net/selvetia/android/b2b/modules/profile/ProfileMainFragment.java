/*
 * Shows the profile screen, switching between a logged-in view (name, mobile, email, wallet or
 * address, promo link, logout) and a logged-out view with a login button, based on the stored
 * login flag. onCreateView wires the click handlers and starts two background loads: ticket
 * reasons from Firebase and request labels from the backend. Both are kept in fields that
 * openTicket later hands to ZendeskUtils. onLazyInitView loads and observes user id 0 from the
 * local database and feeds each value to setUserData, which also checks Zendesk tickets, posts the
 * FCM token and fills the promo list. onClick routes each button to a fragment, an activity or the
 * logout dialog, which clears local state and unregisters from the backend, Zendesk and Branch.
 */
package net.selvetia.android.b2b.modules.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.instabug.library.Instabug;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.selvetia.android.b2b.MainActivity;
import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.Util.ZendeskUtils;
import net.selvetia.android.b2b.baseFragments.BaseMainFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.PromoLinksModel;
import net.selvetia.android.b2b.data.model.RequestLabel;
import net.selvetia.android.b2b.data.model.User;
import net.selvetia.android.b2b.data.model.ZendeskReasonsModel;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.RequestsLabelsResponse;
import net.selvetia.android.b2b.databinding.ProfileMainFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.AlertDialog;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;
import net.selvetia.android.b2b.modules.login.LoginActivity;
import net.selvetia.android.b2b.modules.login.LoginFragment;
import net.selvetia.android.b2b.modules.requests.MadaWebViewActivity;

import zendesk.commonui.UiConfig;
import zendesk.core.Zendesk;
import zendesk.support.Request;
import zendesk.support.Support;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.guide.ViewArticleActivity;

/**
 * Profile main fragment
 */

public class ProfileMainFragment extends BaseMainFragment implements View.OnClickListener {

    /**
     * Holds the inflated views; it is set in onCreateView and read by every other method, so none
     * of them may run before it.
     */
    private ProfileMainFragmentBinding binding;
    /**
     * Last user read by the worker thread in onLazyInitView; it is passed to setUserData again on
     * profile update and on logout, and may be null.
     */
    private User user;
    /**
     * Activity taken from MainActivityContextModule rather than getActivity(); used for resources,
     * intents, preferences and for finishing the activity on logout.
     */
    Activity context;

    /**
     * Shown and hidden by the logout call's progress callbacks, and cancelled in onDestroy if it
     * is still showing.
     */
    ProgressDialog progressDialog;
    /**
     * Filled by the Firebase child listener and passed by reference to ZendeskUtils when the user
     * has no tickets.
     */
    private ArrayList<ZendeskReasonsModel> zendeskReasons = new ArrayList<>();
    /**
     * Replaced by the backend's request labels on each successful listRequestsLabels result; it
     * stays empty until then.
     */
    private ArrayList<RequestLabel> userRequests = new ArrayList<>();
    /**
     * Reference and listener are both kept so onDestroyView can detach the listener from the same
     * node.
     */
    private DatabaseReference ticketReasonsReference;
    private ChildEventListener ticketReasonsListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the root is returned at the end and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_main_fragment, container, false);
        context = MainActivityContextModule.getContext();
        progressDialog = new ProgressDialog(getActivity());

        // All ten buttons share this fragment as their listener, and onClick tells them apart by
        // view id.
        binding.loginButton.setOnClickListener(this);
        binding.warrantyButton.setOnClickListener(this);
        binding.myCarsButton.setOnClickListener(this);
        binding.goToWallet.setOnClickListener(this);
        binding.aboutSelvetiaButton.setOnClickListener(this);
        binding.privacyPolicyButton.setOnClickListener(this);
        binding.logoutButton.setOnClickListener(this);
        binding.faqButton.setOnClickListener(this);
        binding.contactUsButton.setOnClickListener(this);
        binding.refundRequestsButton.setOnClickListener(this);


        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        // Each child under zendesk/ticketReasons is appended once as it arrives. Changes, removals
        // and cancellation are ignored, so the list only grows while this view exists. openTicket
        // passes it to the new-ticket flow.
        zendeskReasons.clear();
        ticketReasonsReference = reference.child("zendesk").child("ticketReasons");
        // addChildEventListener returns the listener it was given, which is stored for removal
        // later.
        ticketReasonsListener = ticketReasonsReference.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                ZendeskReasonsModel model = dataSnapshot.getValue(ZendeskReasonsModel.class);
                zendeskReasons.add(model);
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });

        // Fetched once per view creation; the progress callbacks are empty, so no dialog appears
        // for this load.
        Data.request.listRequestsLabels(new DataListener<RequestsLabelsResponse>() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void onResult(RequestsLabelsResponse result) {
                // Clearing before addAll makes a repeated result replace the list instead of
                // adding duplicates.
                userRequests.clear();
                userRequests.addAll(result.getRequests());
            }

            @Override
            public void onError(String errorMessage) {
                // A null message shows nothing; any other message is shown as an error on the root
                // view.
                if (errorMessage != null) {
                    UIUtil.showError(binding.root, errorMessage);
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Runs once, when the fragment first becomes visible, after onCreateView.
        super.onLazyInitView(savedInstanceState);

        // The DAO read runs off the main thread, and the lambda assigns the user field when it
        // returns.
        Thread thread = new Thread(() ->
                user = DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().getUserById(0));
        thread.start();
        // This call does not wait for the thread; while user is still null it only sets
        // visibility, and the observer below fills the fields.
        setUserData(user);

        //Observing the user
        DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().getUser(0).observe(getViewLifecycleOwner(), new Observer<User>() {
            // Fires with the current row for id 0 and on each later change while the view
            // lifecycle is active, repainting the whole screen.
            @Override
            public void onChanged(User user) {
                setUserData(user);
            }
        });
    }

    /**
     * Branches on the stored login flag, not on whether user is null, so a logged-in state with a
     * null user still shows the user layout and hides login. Each logged-in call also rechecks
     * Zendesk tickets, rebuilds the promo adapter and posts the FCM token, so repeated calls
     * repeat that work.
     */
    private void setUserData(User user) {
        if (Data.SP.isLoggedIn()) {
            if (user != null) {
                // getName() and getBusinessProfileId().getAddressId() are dereferenced without
                // checks, so a non-null user needs a name and a business address record.
                String firstName = user.getName().getFirst();
                String lastName = user.getName().getLast();
                String mobile = user.getMobile();
                String email = user.getEmail();

                // setText followed by append builds "first last" in one TextView.
                binding.nameTextView.setText(firstName);
                binding.nameTextView.append(" ");
                binding.nameTextView.append(lastName);
                // The stored mobile is appended after a fixed prefix.
                binding.mobileNumberTextView.setText("+966");
                binding.mobileNumberTextView.append(mobile);
                binding.emailTextView.setText(email);
                // Locale.ENGLISH keeps Western digits and a dot separator on any device locale;
                // for example a wallet of 12.5 becomes "12.50", and then a space and the currency
                // string are appended.
                String formattedBalance = String.format(Locale.ENGLISH, "%.2f", user.getWallet());
                binding.walletBalanceTextView.setText(formattedBalance);
                binding.walletBalanceTextView.append(" ");
                binding.walletBalanceTextView.append(context.getResources().getString(R.string.currncy));
                binding.addressTextView.setText(user.getBusinessProfileId().getAddressId().getStreet());

                /*
                check if user is business or consumer and set UI accordingly
                 */
                if (Data.SP.isBusiness()) {
                    // Business users see an address instead of the wallet. The consumer path sets
                    // nothing here, so these views keep their layout defaults.
                    binding.walletBalanceTextView.setVisibility(View.GONE);
                    binding.walletBalanceText.setVisibility(View.GONE);
                    binding.goToWallet.setVisibility(View.GONE);
                    binding.addressLayout.setVisibility(View.VISIBLE);

                }
            }
            // This runs even when user is null, so the logged-in layout shows with whatever text
            // the fields already hold.
            binding.userInfoLayout.setVisibility(View.VISIBLE);
            binding.loginButton.setVisibility(View.GONE);
            if (Data.SP.isBusiness()) {
                binding.myCarsButton.setVisibility(View.GONE);
            } else {
                binding.myCarsButton.setVisibility(View.VISIBLE);
            }
            binding.logoutButton.setVisibility(View.VISIBLE);
            binding.logoutSeprator.setVisibility(View.VISIBLE);

            // Zendesk is queried only while the global flag is false, so once it is true it stays
            // true.
            checkUserTickets();

            // Picks at most one promo link: the first whose Arabic title equals the fixed string,
            // ignoring case. If none match, the list stays empty and the recycler shows nothing.
            List<PromoLinksModel> promoLinksModels = new ArrayList<>();
            for (PromoLinksModel model : Globals.getPromoLinksModels()){
                if (model.getArabic().equalsIgnoreCase("طلبات الورش والشركات")){
                    promoLinksModels.add(model);
                    break;
                }
            }

            binding.promoRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            // A new adapter is built on every call and replaces the previous one.
            final PromoLinksAdapter adapter = new PromoLinksAdapter(context, promoLinksModels);
            binding.promoRecyclerView.setAdapter(adapter);
            // Opens the item's Arabic link with ACTION_VIEW; startActivity throws
            // ActivityNotFoundException if no app handles that URI.
            adapter.setOnItemClicked(promoLink -> {
                String url = promoLink.getArabicLink();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            });

            // Sends the current FCM token to the backend each time logged-in data is shown; both
            // the result and any error are ignored.
            Data.authentication.fcmToken(FirebaseInstanceId.getInstance().getToken(), new DataListener<CaseMessageResponse>() {
                @Override
                public void showProgress() {

                }

                @Override
                public void hideProgress() {

                }

                @Override
                public void onResult(CaseMessageResponse result) {

                }

                @Override
                public void onError(String errorMessage) {

                }
            });

        } else {
            // Logged-out state hides user info, my cars and logout, and shows only the login
            // entry.
            binding.userInfoLayout.setVisibility(View.GONE);
            binding.loginButton.setVisibility(View.VISIBLE);
            binding.myCarsButton.setVisibility(View.GONE);
            binding.logoutButton.setVisibility(View.GONE);
            binding.logoutSeprator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The edit-profile menu is inflated only while logged in; onSupportVisible and
        // onSupportInvisible toggle setHasOptionsMenu so that this runs.
        if (Data.SP.isLoggedIn()) {
            inflater.inflate(R.menu.profile, menu);
            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_profile) {
            EditProfileFragment editProfileFragment = new EditProfileFragment();
            editProfileFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
            start(editProfileFragment);
        }
        // Returns true for every item, so any item reaching this fragment counts as handled.
        return true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The options menu is enabled only while this fragment is the visible one.
        setHasOptionsMenu(true);
        setActivityTitle(R.string.title_profile);

        // Show the bottom app bar
        ((MainActivity) _mActivity).showBottomAppBar();

        // Both are one-shot flags: each is reset before it is acted on, so the action runs once
        // per setting.
        if (Globals.isFromLoginEmptyState) {
            Globals.isFromLoginEmptyState = false;
            start(new LoginFragment());
        }

        if (Globals.isProfileUpdated) {
            Globals.isProfileUpdated = false;
            // Repaints from the user field, which holds the value read in onLazyInitView; the
            // observer passes fresher values but does not store them in the field.
            setUserData(user);
        }

        // Rechecked on each return to visibility, so a preference change made elsewhere shows up
        // here.
        setRefundButton();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

        setHasOptionsMenu(false);
    }

    @Override
    public void onClick(View v) {

        // Ids are compared in order, and only the first matching branch runs.
        if (v.getId() == binding.loginButton.getId()) {
            LoginFragment loginFragment = new LoginFragment();
            loginFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
            start(loginFragment);
        } else if (v.getId() == binding.warrantyButton.getId()) {
            Intent termsIntent = new Intent(context, MadaWebViewActivity.class);
            // Passes the page address and a true flag keyed "termrs"; these keys must match what
            // MadaWebViewActivity reads.
            termsIntent.putExtra("url", "https://company.example/terms-and-conditions");
            termsIntent.putExtra("termrs", true);
            startActivity(termsIntent);
        } else if (v.getId() == binding.myCarsButton.getId()) {
            MyCarsFragment myCarsFragment = new MyCarsFragment();
            myCarsFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
            start(myCarsFragment);
        } else if (v.getId() == binding.aboutSelvetiaButton.getId()) {
            AboutSelvetiaFragment aboutSelvetiaFragment = new AboutSelvetiaFragment();
            aboutSelvetiaFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
            start(aboutSelvetiaFragment);
        } else if (v.getId() == binding.privacyPolicyButton.getId()) {
            PrivacyPolicy privacyPolicyFragment = new PrivacyPolicy();
            privacyPolicyFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
            start(privacyPolicyFragment);
        } else if (v.getId() == binding.logoutButton.getId()) {
            final AlertDialog logoutDialog = new AlertDialog(context);
            // Local state is cleared before the server call: the login flag is set to false,
            // setUserData switches to the logged-out view, and the three Globals flags mark other
            // screens for a user reload.
            logoutDialog.setPositiveButton(context.getResources().getString(R.string.logout), v1 -> {
                Data.SP.setLoggedIn(false);
                setUserData(user);
                Instabug.logoutUser();

                Globals.notificationsIsUserUpdated = true;
                Globals.requestsIsUserUpdated = true;
                Globals.ordersIsUserUpdated = true;

                // The device's ANDROID_ID and the stored refresh token are sent to identify the
                // session being logged out.
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                Data.authentication.logout(androidId, Data.SP.getRefreshToken(context), new DataListener<CaseMessageResponse>() {
                    @Override
                    public void showProgress() {
                        progressDialog.show();
                    }

                    @Override
                    public void hideProgress() {
                        progressDialog.hide();
                    }

                    @Override
                    public void onResult(CaseMessageResponse result) {
                        Data.SP.setBusiness(true);
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                        context.finish();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        Data.SP.setBusiness(true);
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                        context.finish();
                    }
                });

                // Push unregistration is attempted only when both the Zendesk provider and its
                // push provider exist; both outcomes are ignored.
                if (Zendesk.INSTANCE.provider() != null
                        && Zendesk.INSTANCE.provider().pushRegistrationProvider() != null) {
                    Zendesk.INSTANCE.provider().pushRegistrationProvider().unregisterDevice(new ZendeskCallback<Void>() {
                        @Override
                        public void onSuccess(Void result) {

                        }

                        @Override
                        public void onError(ErrorResponse error) {

                        }
                    });
                }

                Branch branch = Branch.getInstance();
                branch.logout();

                // Dismissed at once; the backend logout keeps running, and its callback finishes
                // the activity later.
                logoutDialog.dismiss();
            });
            logoutDialog.setNegativeButton(context.getResources().getString(R.string.cancel));
            logoutDialog.setTitle(context.getResources().getString(R.string.logout_dialog_title));
            logoutDialog.setMessage(context.getResources().getString(R.string.logout_dialog_message));
            logoutDialog.show();

        } else if (v.getId() == binding.goToWallet.getId()) {
            WalletFragment walletFragment = new WalletFragment();
            walletFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
            start(walletFragment);
        } else if (v.getId() == binding.faqButton.getId()) {
            // The article screen's config hides its contact button too, so the FAQ flow never
            // offers one.
            UiConfig uiConfig = ViewArticleActivity.builder().withContactUsButtonVisible(false).config();
            HelpCenterActivity.builder()
                    .withContactUsButtonVisible(false)
                    .withShowConversationsMenuButton(false)
                    .show(context, uiConfig);
        } else if (v.getId() == binding.contactUsButton.getId()) {
            openTicket();
        } else if (v.getId() == binding.refundRequestsButton.getId()) {
            // The link comes from Globals, and the "refund_requests" extra tells the web view
            // which mode to open in.
            Intent refundRequestsIntent = new Intent(getContext(), MadaWebViewActivity.class);
            refundRequestsIntent.putExtra("url", Globals.getRefundRequestsLink());
            refundRequestsIntent.putExtra("refund_requests", true);
            startActivity(refundRequestsIntent);
        }
    }

    /**
     * Caches in Globals.hasZendeskTickets whether the Zendesk user has any request. A null list,
     * an empty list or an error leaves it false, and nothing happens when Support has no provider.
     * The answer arrives asynchronously, so an openTicket call made right after may still see the
     * old value.
     */
    private void checkUserTickets() {
        if (!Globals.hasZendeskTickets) {
            if (Support.INSTANCE.provider() != null) {
                Support.INSTANCE.provider().requestProvider().getAllRequests(new ZendeskCallback<List<Request>>() {
                    @Override
                    public void onSuccess(List<Request> requestsList) {
                        if (requestsList != null) {
                            if (requestsList.size() > 0) {
                                Globals.hasZendeskTickets = true;
                            } else {
                                Globals.hasZendeskTickets = false;
                            }
                        } else {
                            Globals.hasZendeskTickets = false;
                        }
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        Globals.hasZendeskTickets = false;
                    }
                });
            }
        }
    }

    /**
     * With known tickets, opens the ticket fragment with an empty argument. Otherwise it hands the
     * current label and reason lists to ZendeskUtils to start a new ticket, and those lists may
     * still be empty if their loads have not finished.
     */
    private void openTicket() {
        if (Globals.hasZendeskTickets) {
            ZendeskFragment zendeskFragment = new ZendeskFragment("");
            zendeskFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
            start(zendeskFragment);
        } else {
            ZendeskUtils zendeskUtils = new ZendeskUtils(getFragmentManager(), progressDialog, binding.root,
                    context, userRequests, "", zendeskReasons);
            zendeskUtils.newTicket();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching stops appends to zendeskReasons after the view is gone; the next onCreateView
        // adds a fresh listener.
        if (ticketReasonsReference != null && ticketReasonsListener != null) {
            ticketReasonsReference.removeEventListener(ticketReasonsListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // A progress dialog still showing is cancelled so it does not outlive the fragment.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }

    private void setRefundButton() {
        SharedPreferences preferences = context
                .getSharedPreferences(getString(R.string.pref_refund_requests), Context.MODE_PRIVATE);
        // A missing key defaults to false, which hides the button.
        boolean showRefundButton = preferences.getBoolean("showRefundButton", false);
        if (showRefundButton) {
            binding.refundRequestsButton.setVisibility(View.VISIBLE);
        } else {
            binding.refundRequestsButton.setVisibility(View.GONE);
        }
    }
}
