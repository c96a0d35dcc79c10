/*
 * Shows the tracking steps for one shipment. It reads a Request from the "order" argument,
 * displays its tracking number and loads steps from Data.shipment for that number, both on open
 * and on pull to refresh. Each load also logs a Firebase Analytics event with the part count, the
 * manufacturer's English name, the part type, the current time and, when known, the user's mobile.
 * The user is read from the local database on a background thread, so an event may be logged
 * without the mobile if that read has not finished yet.
 */
package net.selvetia.android.b2b.modules.orders;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.model.User;
import net.selvetia.android.b2b.data.model.servicesModels.ShipmentResponse;
import net.selvetia.android.b2b.databinding.ShipmentTrackingFragmentBinding;

public class ShipmentTrackingFragment extends BaseBackFragment implements View.OnClickListener {

    private Activity context;
    private ShipmentTrackingFragmentBinding binding;
    private TrackingAdapter trackingAdapter;
    private Request order;
    User user;
    private FirebaseAnalytics mFirebaseAnalytics;// firebase analytics

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.shipment_tracking_fragment, container, false);

        context = MainActivityContextModule.getContext();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reads the stored user with id 0 on a separate thread and assigns it to the field
                // that getData reads.
                user= DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().getUserById(0);

            }
        }).start();
        // order stays null when the argument is missing, while getData reads its tracking number,
        // parts and car.
        if (getArguments() != null && getArguments().containsKey("order")) {
            order = (Request) getArguments().getSerializable("order");
        }
        if (order != null) {
            binding.trackingNumberTextView.setText(order.getTrackingNumber());
        }
        // Sets up the swipe refresh, the steps list and the first load, in that order, so the
        // adapter exists before any result arrives.
        trackingAramexAction();
        return binding.getRoot();
    }

    private void trackingAramexAction() {
        binding.swipe.setColorSchemeColors(context.getResources().getColor(R.color.orangeColor));

        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.swipe.setRefreshing(true);
                getData();
            }
        });
        binding.stepsRecyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        // Starts empty, and each successful load replaces the steps through addAll.
        trackingAdapter = new TrackingAdapter(context, new ArrayList<>());
        binding.stepsRecyclerView.setAdapter(trackingAdapter);
        getData();


    }

    private void getData() {
        // The same tracking number shown in trackingNumberTextView is sent for every load,
        // including refreshes.
        Data.shipment.shipmentList(order.getTrackingNumber(), new DataListener<ShipmentResponse>() {
            @Override
            public void showProgress() {
                binding.loadingLayout.setVisibility(View.VISIBLE);

            }

            @Override
            public void hideProgress() {
                binding.loadingLayout.setVisibility(View.GONE);
                binding.swipe.setRefreshing(false);

            }

            @Override
            public void onResult(ShipmentResponse response) {
                if (response == null)
                    return;
                // Only case 1 replaces the steps. Any other case shows the empty state and leaves
                // the steps from an earlier load in the adapter.
                if (response.getCase() == 1) {
                    binding.emptyStateLayout.setVisibility(View.GONE);
                    trackingAdapter.addAll(response.getSteps());
                } else {
                    binding.emptyStateLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(String error) {
                if (error != null)
                    UIUtil.showError(binding.root, "" + error);

            }
        });


        //firebase  event
        Bundle bundle = new Bundle();
        // The mobile is left out of the bundle while user is still null.
        if(user!= null)
            bundle.putString("mobile", user.getMobile());
        bundle.putString("parts_count", String.valueOf(order.getPartsIds().size()));
        // Requires the order to have a car with a manufacturer, since both are dereferenced here.
        bundle.putString("manufacture", order.getCarId().getManufactureId().getNameEnglish());
        bundle.putString("part_type", order.getPartType());
        bundle.putString("date", Globals.getCurrentTime());
        // Logged right after shipmentList returns, on every getData call, whether or not the
        // request later succeeds.
        mFirebaseAnalytics.logEvent("viewed_pq_summery", bundle);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The title is set again each time the fragment becomes visible, for example when
        // returning from another screen.
        setActivityTitle(context.getResources().getString(R.string.shipment_tracking));

    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onClick(View v) {


    }

}
