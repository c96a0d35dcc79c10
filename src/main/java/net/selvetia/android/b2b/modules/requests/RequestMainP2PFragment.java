/*
 * Shows the signed-in user's P2P requests in a swipe-to-refresh list, or a login prompt when
 * signed out. Each time it becomes visible it may check a Firebase config entry for a required app
 * update, refresh the stored user profile and open a single request named by global flags or
 * stored ids. It then reloads the list. Opening a request, whether tapped or fetched by id, sends
 * RequestActivity one extra key (summary, requestDetails or orderDetails) chosen from the request
 * status and its order's parts. Flags in Globals link it to other screens: isRequestsUpdated,
 * requestPaid and requestsIsUserUpdated are cleared once acted on.
 */
package net.selvetia.android.b2b.modules.requests;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.instabug.library.Instabug;
import com.instabug.library.ui.onboarding.WelcomeMessage;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.MainActivity;
import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.Util.VersionNameUtil;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.Car;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.model.VersionModel;
import net.selvetia.android.b2b.data.model.servicesModels.CarResponse;
import net.selvetia.android.b2b.data.model.servicesModels.ProfileResponse;
import net.selvetia.android.b2b.data.model.servicesModels.RequestResponse;
import net.selvetia.android.b2b.data.model.servicesModels.RequestsResponse;
import net.selvetia.android.b2b.data.remote.RemoteConfigs;
import net.selvetia.android.b2b.databinding.RequestsMainFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.ForceUpdateDialog;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;
import net.selvetia.android.b2b.modules.profile.CarFragment;

public class RequestMainP2PFragment extends SupportFragment implements View.OnClickListener {

    private RequestsMainFragmentBinding binding;
    /**
     * Taken from MainActivityContextModule when the fragment is constructed, not from the attached
     * activity. It serves resources, dialogs, intents and the activity title.
     */
    private Activity context = MainActivityContextModule.getContext();
    private RequestsListP2PAdapter requestsListAdapter;
    private ArrayList<Request> requests;
    /**
     * On the first visible pass the list loads with the full loading overlay. Later passes load
     * quietly unless requestsIsUserUpdated is set.
     */
    private boolean isFirstTime = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.requests_main_fragment, container, false);
        setActivityTitle(context.getResources().getString(R.string.title_requests_b2b));

        binding.loginButton.setOnClickListener(this);
        binding.image.setVisibility(View.GONE);
        binding.swipe.setColorSchemeColors(getResources().getColor(R.color.orangeColor));

        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads without the loading overlay. hideProgress in getRequests
                // turns the spinner off again.
                binding.swipe.setRefreshing(true);
                getUserRequests(false);
            }
        });

        // Vertical scrolling is switched off in the layout manager, so the RecyclerView itself
        // never scrolls.
        binding.requestRecyclerview.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Starts empty and is filled only by getRequests.
        requestsListAdapter = new RequestsListP2PAdapter(context, new ArrayList<>());
        binding.requestRecyclerview.setAdapter(requestsListAdapter);

        requestsListAdapter.setOnItemClicked(new RequestsListP2PAdapter.OnItemClicked() {
            @Override
            public void itemClicked(Request request) {

                // When the status is "request" (any case), an order id that is not empty and has
                // at least one part opens summary, and anything else opens requestDetails. Any
                // other status opens orderDetails when the order has parts, else requestDetails.
                // For example, "Request" with order id set and 0 parts gives requestDetails.
                // getRequest repeats this choice, so the two must be kept in step.
                Intent intent = new Intent(context, RequestActivity.class);
                if (request.getStatusId().getStatusFor().toLowerCase().equals("request")) {
                    if (!request.getOrderId().get_id().isEmpty()) {
                        if (request.getOrderId().getPartsIds().size() > 0) {
                            intent.putExtra("summary", "summary");
                        }else {
                            intent.putExtra("requestDetails", "requestDetails");
                        }
                    } else {
                        intent.putExtra("requestDetails", "requestDetails");
                    }
                } else { //Order
                    if (request.getOrderId().getPartsIds().size() > 0) {
                        intent.putExtra("orderDetails", "orderDetails");
                    } else {
                        intent.putExtra("requestDetails", "requestDetails");
                    }
                }

                // The whole Request object travels as an extra alongside the chosen key.
                intent.putExtra("request", request);
                startActivity(intent);

            }
        });

        return binding.getRoot();

    }

    /**
     * Runs once, when the fragment is first shown. For a signed-in user the welcome message is
     * shown only while isShowMessage is true, and the flag is cleared first so it appears once, as
     * LIVE or BETA depending on isTesting.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        if (Data.SP.isLoggedIn()) {
            if (Data.SP.isShowMessage()) {
                Data.SP.setShowMessage(false);
                if (!RemoteConfigs.isTesting) {
                    Instabug.showWelcomeMessage(WelcomeMessage.State.LIVE);
                } else {
                    Instabug.showWelcomeMessage(WelcomeMessage.State.BETA);
                }
            }
        } else {
            // The signed-out state hides the list, the empty state and the new-request layout,
            // shows the login prompt and empties the adapter.
            binding.swipe.setVisibility(View.GONE);
            binding.emptyStateLayout.setVisibility(View.GONE);
            binding.newRequestLayout.setVisibility(View.GONE);
            binding.loginEmptyStateLayout.setVisibility(View.VISIBLE);

            requestsListAdapter.clear();
        }
    }

    /**
     * Loads a car by id and, only when the response case is 1, opens CarFragment with request code
     * 0. Other cases and a null result do nothing, and errors show a message only when one is
     * given.
     */
    private void getCar(String carId) {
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
            public void onResult(CarResponse result) {
                if (result != null) {
                    if (result.getCase() == 1) {
                        Car car = result.getCar();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("car", car);
                        CarFragment carFragment = new CarFragment();
                        carFragment.setArguments(bundle);
                        carFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                        // onFragmentResult reacts only to request code 99, so returning from this
                        // fragment shows nothing.
                        startForResult(carFragment, 0);
                    }
                }

            }

            @Override
            public void onError(String message) {
                if (message != null) {
                    UIUtil.showError(binding.root, message);
                }
            }
        });
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The title is set again on every visible pass, because another screen may have changed
        // it.
        setActivityTitle(context.getResources().getString(R.string.title_requests_b2b));

        /**
         * check for latest update
         */
        if (!RemoteConfigs.isTesting) {
            // A one-time read of config/android, skipped while isTesting is set. onCancelled is
            // empty, so a failed read shows nothing.
            FirebaseDatabase.getInstance().getReference().child("config").child("android").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    VersionModel versionModel = dataSnapshot.getValue(VersionModel.class);
                    if (versionModel != null) {
                        // The dialog appears only when versionForce is present and compares
                        // strictly greater than the installed version name, so an up-to-date
                        // install shows nothing. The message is update_message followed directly by the
                        // version, with no space.
                        if (versionModel.getVersionForce() != null && (new VersionNameUtil(versionModel.getVersionForce()).compareTo(VersionNameUtil.installed(context)) > 0)) {
                            // isForceUpdate and the description come straight from the config
                            // entry, and setCancelable(false) below stops the dialog from being
                            // dismissed by back or an outside tap.
                            ForceUpdateDialog alertDialog = new ForceUpdateDialog(context, versionModel.isForceUpdate(), versionModel.getDescription());

                            alertDialog.setPositiveButton(getString(R.string.update_now), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    // Tries the store app through the market URI first and falls
                                    // back to the web page when no activity can handle it.
                                    final String appPackageName = context.getPackageName();
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                    }
                                }
                            });

                            alertDialog.setNegativeButton(context.getResources().getString(R.string.cancel));
                            alertDialog.setTitle(context.getResources().getString(R.string.update_available));
                            alertDialog.setMessage(context.getResources().getString(R.string.update_message) + versionModel.getVersionForce());
                            alertDialog.setCancelable(false);
                            alertDialog.show();
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        }

        // Every step below needs a signed-in user, and the else branch shows the same login state
        // as onLazyInitView.
        if (Data.SP.isLoggedIn()) {

            // The up arrow is hidden only when no child fragment is on the back stack and the
            // activity is a MainActivity with an action bar.
            if (getChildFragmentManager().getBackStackEntryCount() == 0) {
                if ((context instanceof MainActivity) && (((MainActivity) context).getSupportActionBar() != null)) {
                    ((MainActivity) context).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                }
            }

            // The flag is cleared before the reload, which runs with the loading overlay.
            if (Globals.isRequestsUpdated) {
                Globals.isRequestsUpdated = false;
                getRequests(true);
            }

            // premiumBankPaid and premiumPaytabsPaid are not reset in this method, so while either
            // stays true every visible pass reopens the stored request id.
            if (Globals.premiumBankPaid) {
                getRequest(Data.SP.getRequestId(context));
            }

            if (Globals.premiumPaytabsPaid) {
                getRequest(Data.SP.getRequestId(context));
            }

            // Unlike the premium flags, requestPaid is consumed here.
            if (Globals.requestPaid) {
                getRequest(Data.SP.getRequestId(context));
                Globals.requestPaid = false;
            }

            // The id held by MainActivity is opened once and then reset to an empty string so it
            // is not reopened on the next pass. getRequestId must not return null.
            if (!MainActivity.getInstance().getRequestId().isEmpty()) {
                getRequest(MainActivity.getInstance().getRequestId());
                MainActivity.getInstance().setRequestId("");
            }

            //If signed in
            Data.profile.viewProfile(new DataListener<ProfileResponse>() {
                @Override
                public void showProgress() {
                }

                @Override
                public void hideProgress() {
                }

                @Override
                public void onResult(ProfileResponse result) {
                    if (result != null) {
                        // The local user record is written on a worker thread that is not joined,
                        // so the list load below runs at the same time. delete runs first, then
                        // the lookup of id 0 picks update or insert.
                        // RequestDetailsQuotasP2PAdapter reads this same id-0 user for its city.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().delete();

                                if (DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().getUserById(0) != null) {
                                    DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().update(result.getUser());
                                } else {
                                    DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().insert(result.getUser());
                                }

                            }
                        });
                        thread.start();
                    }
                }

                @Override
                public void onError(String message) {
                }
            });

            // Chooses the overlay: the first pass or a pending requestsIsUserUpdated flag (cleared
            // here) loads with it, otherwise the reload is quiet.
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

            binding.swipe.setVisibility(View.GONE);
            binding.emptyStateLayout.setVisibility(View.GONE);
            binding.newRequestLayout.setVisibility(View.GONE);
            binding.loginEmptyStateLayout.setVisibility(View.VISIBLE);

            requestsListAdapter.clear();

        }
    }

    /**
     * Fetches one request and, only for response case 1, opens RequestActivity using the same key
     * choice as the list tap and clears the stored request id. A failure or another case leaves
     * the stored id set, so a later pass with a flag still set tries it again.
     */
    private void getRequest(String requestId) {

        ProgressDialog progressDialog = new ProgressDialog(context);
        Data.request.viewRequestB2b(requestId, new DataListener<RequestResponse>() {
            @Override
            public void showProgress() {
                progressDialog.show();
            }

            @Override
            public void hideProgress() {
                progressDialog.dismiss();
            }

            @Override
            public void onResult(RequestResponse result) {
                if (result != null) {
                    if (result.getCase() == 1) {
                        Intent intent = new Intent(context, RequestActivity.class);
                        if (result.getRequest().getStatusId().getStatusFor().toLowerCase().equals("request")) {
                            if (!result.getRequest().getOrderId().get_id().isEmpty()) {
                                if (result.getRequest().getOrderId().getPartsIds().size() > 0) {
                                    intent.putExtra("summary", "summary");
                                }else {
                                    intent.putExtra("requestDetails", "requestDetails");
                                }
                            } else {
                                intent.putExtra("requestDetails", "requestDetails");
                            }
                        } else { //Order
                            if (result.getRequest().getOrderId().getPartsIds().size() > 0) {
                                intent.putExtra("orderDetails", "orderDetails");
                            } else {
                                intent.putExtra("requestDetails", "requestDetails");
                            }
                        }

                        intent.putExtra("request", result.getRequest());
                        startActivity(intent);
                        Data.SP.setRequestId(context, "");
                    }
                }
            }

            @Override
            public void onError(String message) {
                if (message != null) {
                    UIUtil.showError(binding.root, message);
                }
            }
        });

    }

    /**
     * Sets the title on the stored context, not on the fragment's own activity.
     */
    protected void setActivityTitle(String title) {
        context.setTitle(title);
    }

    /**
     * Switches from the login prompt to the list container before loading, so a signed-in user
     * never sees both.
     */
    private void getUserRequests(boolean showLoading) {
        binding.swipe.setVisibility(View.VISIBLE);
        binding.loginEmptyStateLayout.setVisibility(View.GONE);
        getRequests(showLoading);
    }

    /**
     * showLoading only controls the overlay, and hideProgress always stops the refresh spinner and
     * hides the overlay. A non-null result clears the adapter, then shows either the empty state
     * (0 requests) or the list, and adds the rows. A null result or an error leaves the current
     * rows in place.
     */
    private void getRequests(boolean showLoading) {
        Data.request.listP2PRequests(new DataListener<RequestsResponse>() {
            @Override
            public void showProgress() {
                if (showLoading) {
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void hideProgress() {
                binding.swipe.setRefreshing(false);
                binding.loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onResult(RequestsResponse result) {
                if (result != null) {
                    requestsListAdapter.clear();
                    if (result.getRequests().size() == 0) {
                        binding.swipe.setVisibility(View.GONE);
                        binding.emptyStateLayout.setVisibility(View.VISIBLE);
                        binding.newRequestLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyStateLayout.setVisibility(View.GONE);
                        binding.newRequestLayout.setVisibility(View.GONE);
                        binding.swipe.setVisibility(View.VISIBLE);
                    }
                    requestsListAdapter.addAll(result.getRequests());
                }
            }

            @Override
            public void onError(String message) {
                if (message != null) {
                    UIUtil.showError(binding.root, message);
                }
            }
        });
    }



    /**
     * Only the login button is handled. It sets isFromLoginEmptyState and switches the bottom bar
     * to tab index 4.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == binding.loginButton.getId()) {
            Globals.isFromLoginEmptyState = true;
            MainActivity.getInstance().getBottomBar().selectTabAtPosition(4);
        }
    }

    /**
     * Shows the cancel-success message only for request code 99 with RESULT_OK, and other results
     * pass through silently.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            UIUtil.showSuccess(binding.root, context.getResources().getString(R.string.cancel_success));
        }
    }
}
