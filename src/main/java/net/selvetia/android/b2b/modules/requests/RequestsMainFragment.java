/*
 * Shows the signed-in user's list of requests and sends taps, pending navigation targets and
 * payment results to the matching detail screen. onCreateView builds the list, routes item taps
 * either to an order fetch or to a detail screen chosen by the request's flag name, and starts a
 * manufacturer cache refresh and a one-time campaign sync. Every resume and every return to
 * visibility runs resumeFragment, which sets the title, checks the remote config for a required
 * app version and, when logged in, consumes shared flags in Globals and pending ids held by
 * MainActivity before reloading the profile and the request list. Detail screens opened with
 * request code 99 report back through onFragmentResult. Service results arrive through
 * DataListener callbacks, and local database writes run on new threads.
 */
package net.selvetia.android.b2b.modules.requests;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.MainActivity;
import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.FirebaseConfigUtil;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.Util.VersionNameUtil;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.Car;
import net.selvetia.android.b2b.data.model.Order;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.model.VersionModel;
import net.selvetia.android.b2b.data.model.servicesModels.CarResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.ManufacturersResponse;
import net.selvetia.android.b2b.data.model.servicesModels.OrderResponse;
import net.selvetia.android.b2b.data.model.servicesModels.ProfileResponse;
import net.selvetia.android.b2b.data.model.servicesModels.RequestResponse;
import net.selvetia.android.b2b.data.model.servicesModels.RequestsResponse;
import net.selvetia.android.b2b.data.remote.RemoteConfigs;
import net.selvetia.android.b2b.databinding.RequestsMainFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.ForceUpdateDialog;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;
import net.selvetia.android.b2b.modules.orders.OrderDetailsFragment;
import net.selvetia.android.b2b.modules.profile.CarFragment;

/**
 * Root screen of the requests tab; also listens for the login button shown in the logged-out empty
 * state.
 */
public class RequestsMainFragment extends SupportFragment implements View.OnClickListener {

    private RequestsMainFragmentBinding binding;
    /**
     * Host activity from MainActivityContextModule, used for resources, dialogs, the title, shared
     * preferences and the local database client.
     */
    private Activity context;
    private RequestsListAdapter requestsListAdapter;
    /**
     * True until the first logged-in resume, so only that first list load (or one after a user
     * update) shows the full loading overlay.
     */
    private boolean isFirstTime = true;
    private ArrayList<Request> requests;
    /**
     * Set once the forced-update dialog has been shown. It keeps the dialog from reappearing while
     * this fragment instance lives, since onResume and onSupportVisible can both run
     * resumeFragment.
     */
    private boolean alreadyUpdateAlertDisplayed = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false; the fragment framework adds the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.requests_main_fragment, container, false);
        context = MainActivityContextModule.getContext();
        binding.loginButton.setOnClickListener(this);
        binding.swipe.setColorSchemeColors(getResources().getColor(R.color.orangeColor));
        // Pull-to-refresh reloads without the loading overlay because the swipe spinner already
        // shows progress; getRequests' hideProgress turns the spinner off again.
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.swipe.setRefreshing(true);
                getUserRequests(false);
            }
        });
        // The list's layout manager reports that it cannot scroll vertically, so the RecyclerView
        // never scrolls its own items.
        binding.requestRecyclerview.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The adapter starts empty and is filled only by getRequests, which clears it before
        // adding each new result.
        requestsListAdapter = new RequestsListAdapter(context, new ArrayList<Request>());
        binding.requestRecyclerview.setAdapter(requestsListAdapter);

        requestsListAdapter.setOnItemClicked(new RequestsListAdapter.OnItemClicked() {
            @Override
            public void itemClicked(Request request) {
                // A request that already has an order id opens through a fresh order fetch; only
                // requests without one are routed by their flag name below.
                if (!request.getOrderId().get_id().isEmpty()) {
                    getOrder(request.getOrderId().get_id());
                } else {
                    switch (request.getFlag().getFlagName()) {
                        // An unpaid premium request opens the request details with isPremium true
                        // and isPremiumPaid false, under request code 99 so a confirmed cancel
                        // shows the success message.
                        case "premium":
                            RequestDetailsFragment  fragment = new RequestDetailsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("request", request);
                            bundle.putBoolean("isPremium", true);
                            bundle.putBoolean("isPremiumPaid", false);
                            fragment.setArguments(bundle);
                            fragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                            startForResult(fragment,99);
                            break;

                        // A premium request not yet confirmed opens the order details with only
                        // isPremium set, and no result is expected back.
                        case "premiumNotConfirmed":
                            OrderDetailsFragment  fragmentDetails = new OrderDetailsFragment();
                            Bundle bundles = new Bundle();
                            bundles.putSerializable("request", request);
                            bundles.putBoolean("isPremium", true);
                            fragmentDetails.setArguments(bundles);
                            fragmentDetails.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                            start(fragmentDetails);
                            break;

                        // A paid premium request opens the order details with isPremiumPaid set
                        // instead of isPremium.
                        case "premiumPaid":
                            OrderDetailsFragment  premiumPaidFragment = new OrderDetailsFragment();
                            Bundle premiumPaidBundle = new Bundle();
                            premiumPaidBundle.putSerializable("request", request);
                            premiumPaidBundle.putBoolean("isPremiumPaid", true);
                            premiumPaidFragment.setArguments(premiumPaidBundle);
                            premiumPaidFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                            start(premiumPaidFragment);
                            break;

                        // Any other flag name, including plain requests, opens the request details
                        // with no premium flags and request code 99.
                        default:
                            RequestDetailsFragment fragmentRequestDetails = new RequestDetailsFragment();
                            Bundle requestBundles = new Bundle();
                            requestBundles.putSerializable("request", request);
                            fragmentRequestDetails.setArguments(requestBundles);
                            fragmentRequestDetails.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                            startForResult(fragmentRequestDetails,99);
                    }

                }
            }

            @Override
            public void editVinClicked(Request request) {
                getCar(request.getCarId().get_id());
            }
        });

        // Both calls run on every view creation: the manufacturer list is refreshed each time,
        // while the campaign sync sends only when the stored flag says it has not been synced yet.
        loadManufacturer();
        sendBranchIoInfo();
        return binding.getRoot();
    }

    /**
     * Fetches one car and, on success, opens CarFragment with it. Request code 0 is ignored by
     * onFragmentResult, so nothing is shown when that screen returns.
     */
    private void getCar(String carId){
        // A new dialog is made per call, and the listener's showProgress and hideProgress show and
        // dismiss it around the network call.
        ProgressDialog progressDialog = new ProgressDialog(context);

        Data.car.viewCar(carId, new DataListener<CarResponse>() {
            @Override
            public void showProgress() {
                progressDialog.show();
            }

            @Override
            public void hideProgress() {
                progressDialog.dismiss();
            }

            @Override
            public void onResult(CarResponse response) {
                if (response != null) {
                    // A case value of 1 marks success; any other case shows the server's message
                    // as an error.
                    if (response.getCase() == 1) {
                        Car car = response.getCar();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("car", car);
                        CarFragment fragment = new CarFragment();
                        fragment.setArguments(bundle);
                        fragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                        startForResult(fragment,0);
                    } else {
                        UIUtil.showError(binding.root, response.getMessage());
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Null error messages are dropped without any feedback to the user.
                if (errorMessage != null) {
                    UIUtil.showError(binding.root, errorMessage);
                }
            }
        });
    }

    /**
     * Downloads the manufacturer list and caches it in the local database. Progress and errors are
     * ignored, so this runs unseen and a failure leaves the existing cache as it was.
     */
    private void loadManufacturer(){

        Data.core.listManufacturers(new DataListener<ManufacturersResponse>() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void onResult(ManufacturersResponse response) {
                if (response != null){

                  // The database insert runs on a new thread so the callback thread does not wait
                  // for the write.
                  new Thread(new Runnable() {
                      @Override
                      public void run() {
                          DatabaseClient.getInstance(context).getAppDatabase()
                                  .getManufacturerDAO()
                                  .insertManufacturers(response.getManufs());
                      }
                  }).start();


                }
            }

            @Override
            public void onError(String errorMessage) {

            }
        });

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

    }

    /**
     * Fetches one order and opens OrderDetailsFragment for it. A response whose case is not 1
     * opens nothing and shows no message.
     */
    public void getOrder(String orderId){
        ProgressDialog progressDialog = new ProgressDialog(context);

        Data.order.viewOrder(orderId, new DataListener<OrderResponse>() {
            @Override
            public void showProgress() {
                progressDialog.show();
            }

            @Override
            public void hideProgress() {
                progressDialog.dismiss();
            }

            @Override
            public void onResult(OrderResponse response) {
                if (response != null) {
                    if (response.getCase() == 1) {
                        Order order = response.getOrder();
                         Bundle bundle = new Bundle();
                        // The order is wrapped in a Request and stored under the key "order",
                        // unlike the "request" key the other detail launches use.
                        bundle.putSerializable("order", new Request(order));

                        OrderDetailsFragment fragment = new OrderDetailsFragment();
                        fragment.setArguments(bundle);
                        fragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                        start(fragment);
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (errorMessage != null) {
                    UIUtil.showError(binding.root, errorMessage);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        resumeFragment();
    }

    @Override
    public void onSupportVisible() {
        // The bottom app bar is shown again each time this fragment becomes visible, before the
        // common resume work runs.
        super.onSupportVisible();
        ((MainActivity) _mActivity).showBottomAppBar();
        resumeFragment();
    }


    /**
     * Shared work for onResume and onSupportVisible, so it may run twice for one return to this
     * screen. The pending-id and flag checks below clear their triggers before or after launching,
     * so a second run does not reopen the same screen.
     */
    private void resumeFragment(){
        if (context != null) {
            setActivityTitle(context.getResources().getString(R.string.title_requests));
        }

        // Skips the remote version check in testing mode; everything from the login check on still
        // runs.
        if (!RemoteConfigs.isTesting) {

            // Reads config/android once per call with a single-value listener, not a continuous
            // subscription; a cancelled read is ignored.
            FirebaseDatabase.getInstance().getReference().child("config")
                    .child("android")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            VersionModel version = dataSnapshot.getValue(VersionModel.class);

                            if (version != null) {
                                // The used-parts switch is applied whenever the config node
                                // parses, even if no forced version is set.
                                FirebaseConfigUtil.setEnableUsedParts(version.isEnableUsedParts());
                            }

                            if (version != null && version.getVersionForce() != null) {
                                VersionNameUtil versionNameUtil = new VersionNameUtil(version.getVersionForce());

                                // The forced version is compared with the installed version name.
                                // Any stored value that compares above it triggers the dialog once.
                                if (versionNameUtil.compareTo(VersionNameUtil.installed(context)) > 0 && !alreadyUpdateAlertDisplayed) {
                                    // The dialog gets the config's forceUpdate flag and
                                    // description; the button text, title and message are set
                                    // after construction and before show.
                                    ForceUpdateDialog forceUpdate = new ForceUpdateDialog(context, version.isForceUpdate(), version.getDescription());

                                    forceUpdate.setPositiveButton(getString(R.string.update_now), v -> {
                                        forceUpdate.dismiss();
                                        final String appPackageName = context.getPackageName();
                                        try {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                        } catch (ActivityNotFoundException anfe) {
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                        }
                                    });
                                    forceUpdate.setNegativeButton(context.getResources().getString(R.string.cancel));
                                    forceUpdate.setTitle(context.getResources().getString(R.string.update_available));
                                    // The message is the localized update text with the forced
                                    // version string appended directly, with no separator added
                                    // here.
                                    forceUpdate.setMessage(context.getResources().getString(R.string.update_message) + version.getVersionForce());
                                    forceUpdate.setCancelable(false);
                                    forceUpdate.show();
                                    alreadyUpdateAlertDisplayed = true;
                                }
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }
                    });
        }

        if (Data.SP.isLoggedIn()) {

            // With nothing on this fragment's child back stack, the action bar's up arrow is
            // hidden, but only when the host is MainActivity and has an action bar.
            if (getChildFragmentManager().getBackStackEntryCount() == 0) {
                if (context instanceof MainActivity && ((MainActivity)context).getSupportActionBar() != null) {
                    ((MainActivity) context).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                }
            }

            // Only isRequestsUpdated is cleared here; the list is reloaded with the overlay when
            // either flag is set.
            if (Globals.isRequestsUpdated || Globals.isOrdersUpdated) {
                Globals.isRequestsUpdated = false;
                getRequests(true);
            }
            // Both payment flags lead to the request id saved in shared preferences; getRequest
            // reads and clears whichever flag is set to choose the screen to open.
            if (Globals.premiumBankPaid) {
                getRequest(Data.SP.getRequestId(context));
            }
            if (Globals.premiumPaytabsPaid) {
                getRequest(Data.SP.getRequestId(context));
            }
            // After a request or order payment the bottom bar is moved to tab 0; the flags
            // themselves are cleared further down.
            if (Globals.requestPaid || Globals.orderPaid) {
                MainActivity.getInstance().getBottomBar().selectTabAtPosition(0);
            }

            // Pending ids left on MainActivity are each used once: the fetch starts and the id is
            // reset to an empty string so later resumes skip it.
            if (!MainActivity.getInstance().getRequestId().isEmpty()) {
                getRequest(MainActivity.getInstance().getRequestId());
                MainActivity.getInstance().setRequestId("");
            }

            if (!MainActivity.getInstance().getOrderId().isEmpty()) {
                getOrder(MainActivity.getInstance().getOrderId());
                MainActivity.getInstance().setOrderId("");
            }

            if (!MainActivity.getInstance().getCarId().isEmpty()) {
                getCar(MainActivity.getInstance().getCarId());
                MainActivity.getInstance().setCarId("");
            }

            // The three flags are cleared before the fetch starts, so a second resumeFragment run
            // does not request the same order again; the id comes from the request id in shared
            // preferences.
            if (Globals.orderPaid || Globals.requestPaid || Globals.isDeepLink) {
                Globals.orderPaid = false;
                Globals.requestPaid = false;
                Globals.isDeepLink = false;
                getOrder(Data.SP.getRequestId(context));
            }

            // The profile is fetched on every logged-in resume, with no visible progress and
            // errors ignored, to refresh the locally stored user.
            Data.profile.viewProfile(new DataListener<ProfileResponse>() {
                @Override
                public void showProgress() {

                }

                @Override
                public void hideProgress() {

                }

                @Override
                public void onResult(ProfileResponse response) {
                    if (response != null) {
                        // The user table is written on a new thread: stored users are deleted
                        // first, then the user with id 0 is looked up and updated if found,
                        // otherwise the response's user is inserted.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {

                                DatabaseClient.getInstance(context).getAppDatabase()
                                        .getUserDAO()
                                        .delete();


                                if (DatabaseClient.getInstance(context).getAppDatabase()
                                        .getUserDAO()
                                        .getUserById(0) != null) {
                                    DatabaseClient.getInstance(context).getAppDatabase()
                                            .getUserDAO()
                                            .update(response.getUser());
                                } else {
                                    DatabaseClient.getInstance(context).getAppDatabase()
                                            .getUserDAO()
                                            .insert(response.getUser());
                                }



                            }
                        }).start();
                    }
                }

                @Override
                public void onError(String errorMessage) {

                }
            });


            // Chooses the overlay for the list reload: shown on the first load and after
            // requestsIsUserUpdated (which is cleared), otherwise a silent refresh.
            if (isFirstTime) {
                isFirstTime = false;
                getUserRequests(true);
            } else if (Globals.requestsIsUserUpdated) {
                Globals.requestsIsUserUpdated = false;
                getUserRequests(true);
            } else {
                getUserRequests(false);
            }
        } else {
            // Logged out: the list and both request empty states are hidden, the login empty state
            // is shown, and the adapter is cleared so no rows stay behind.
            binding.swipe.setVisibility(View.GONE);
            binding.emptyStateLayout.setVisibility(View.GONE);
            binding.newRequestLayout.setVisibility(View.GONE);
            binding.loginEmptyStateLayout.setVisibility(View.VISIBLE);
            requestsListAdapter.clear();
        }
    }


    /**
     * Fetches one request by id and opens the screen that matches the pending payment flag. On
     * success the saved request id in shared preferences is reset to an empty string.
     */
    private void getRequest(String id){

        ProgressDialog progressDialog = new ProgressDialog(context);

        Data.request.viewRequest(id, new DataListener<RequestResponse>() {
            @Override
            public void showProgress() {
                progressDialog.show();
            }

            @Override
            public void hideProgress() {
                progressDialog.dismiss();
            }

            @Override
            public void onResult(RequestResponse response) {
                if (response != null) {
                    if (response.getCase() == 1) {
                        // Bank payment is checked before the other payment flag, and each branch
                        // clears only its own flag; with both set, the second stays for a later
                        // resume.
                        if (Globals.premiumBankPaid) {
                            Globals.premiumBankPaid = false;
                            OrderDetailsFragment fragment = new OrderDetailsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("request", response.getRequest());
                            bundle.putBoolean("isPremium", true);
                            fragment.setArguments(bundle);
                            fragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                            start(fragment);
                        } else if (Globals.premiumPaytabsPaid) {
                            Globals.premiumPaytabsPaid = false;
                            OrderDetailsFragment fragment = new OrderDetailsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("request", response.getRequest());
                            bundle.putBoolean("isPremiumPaid", true);
                            fragment.setArguments(bundle);
                            fragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                            start(fragment);
                        } else {
                            Request request = response.getRequest();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("request", request);
                            RequestDetailsFragment fragment = new RequestDetailsFragment();
                            fragment.setArguments(bundle);
                            fragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                            startForResult(fragment,99);
                        }
                        Data.SP.setRequestId(context,"");
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (errorMessage != null) {
                    UIUtil.showError(binding.root, errorMessage);
                }
            }
        });
    }

    /**
     * Sets the host activity's title; callers must make sure context is not null, as
     * resumeFragment does.
     */
    protected void setActivityTitle(String title) {
        context.setTitle(title);
    }

    /**
     * Shows the list container and hides the login empty state before loading, so the logged-in
     * layout is visible even while the fetch runs.
     */
    private void getUserRequests(boolean showProgress) {
        binding.swipe.setVisibility(View.VISIBLE);
        binding.loginEmptyStateLayout.setVisibility(View.GONE);
        getRequests(showProgress);
    }

    /**
     * Loads all of the user's requests and rebuilds the list and empty states from the result.
     * Called directly when Globals says requests or orders changed, which skips the layout reset
     * in getUserRequests.
     */
    private void getRequests(boolean showProgress) {
        Data.request.listRequests(new DataListener<RequestsResponse>() {
            @Override
            public void showProgress() {
                // The overlay appears only when asked for; hideProgress still always stops the
                // swipe spinner and hides the overlay, whichever started the load.
                if (showProgress) {
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void hideProgress() {
                binding.swipe.setRefreshing(false);
                binding.loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onResult(RequestsResponse response) {
                if (response != null) {
                    // The adapter is cleared before the new items are added, so reloads replace
                    // rows instead of adding duplicates; a null response leaves the old rows in
                    // place.
                    requestsListAdapter.clear();
                    // For example, an empty list hides the swipe container and shows the empty
                    // state and new-request prompt, while three requests show the list and hide
                    // both prompts.
                    if (response.getRequests().size() == 0) {
                        binding.swipe.setVisibility(View.GONE);
                        binding.emptyStateLayout.setVisibility(View.VISIBLE);
                        binding.newRequestLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.image.setVisibility(View.VISIBLE);
                        binding.emptyStateLayout.setVisibility(View.GONE);
                        binding.newRequestLayout.setVisibility(View.GONE);
                        binding.swipe.setVisibility(View.VISIBLE);
                    }
                    requestsListAdapter.addAll(response.getRequests());
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (errorMessage != null) {
                    UIUtil.showError(binding.root, errorMessage);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.loginButton.getId()) {
            Globals.isFromLoginEmptyState = true;
            MainActivity.getInstance().getBottomBar().selectTabAtPosition(4);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            UIUtil.showSuccess(binding.root, context.getResources().getString(R.string.cancel_success));
        }
    }


    /**
     * Sends campaign source, medium and name stored in a private preferences file to the profile
     * service once.
     */
    private void sendBranchIoInfo() {
        SharedPreferences sharedPref = context.getApplication().getSharedPreferences(getString(R.string.pref_branch_io), Context.MODE_PRIVATE);

        // The default is true, so the sync runs only when the file holds an explicit false for
        // utm_synced; a missing key is treated as already synced.
        if (!sharedPref.getBoolean("utm_synced", true)) {
            // Missing values are sent as empty strings.
            String campaign = sharedPref.getString("utm_campaign", "");
            String medium = sharedPref.getString("utm_medium", "");
            String source = sharedPref.getString("utm_source", "");

            Data.profile.updateUTM(source, medium, campaign, new DataListener<CaseMessageResponse>() {
                @Override
                public void showProgress() {

                }

                @Override
                public void hideProgress() {

                }

                @Override
                public void onResult(CaseMessageResponse response) {
                    if (response != null) {
                        if (response.getCase() == 1) {
                            // The synced flag is set only on case 1; any other case or a network
                            // error leaves it false, so the next onCreateView tries again.
                            sharedPref.edit().putBoolean("utm_synced", true).apply();
                        } else {
                            UIUtil.showError(binding.root, response.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    if (errorMessage != null) {
                        UIUtil.showError(binding.root, errorMessage);
                    }
                }
            });
        }
    }

}
