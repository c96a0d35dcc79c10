/*
 * Shows the signed-in user's orders in a swipe-to-refresh list and opens OrderDetailsFragment for
 * a tapped order or for one fetched by id. Orders load when the view is created, on pull to
 * refresh, and in onSupportVisible when global flags or a pending order id set elsewhere call for
 * it. Each flag is reset before its load so that one change causes one load. Network calls go
 * through Data.order with DataListener callbacks, which drive the loading layout, the swipe
 * spinner, the empty state and the adapter. A user who is not logged in sees only the empty state.
 */
package net.selvetia.android.b2b.modules.orders;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import net.selvetia.android.b2b.MainActivity;
import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseMainFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.model.Order;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.model.servicesModels.OrderResponse;
import net.selvetia.android.b2b.data.model.servicesModels.OrdersResponse;
import net.selvetia.android.b2b.databinding.OrdersMainFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;

public class OrdersMainFragment extends BaseMainFragment {

    private Activity context;
    private OrdersMainFragmentBinding binding;
    private OrdersListAdapter ordersListAdapter;
    private ArrayList<Order> orders;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.orders_main_fragment, container, false);

        // This activity context is used for the adapter, the progress dialog, the fragment
        // animator and the Data.SP lookups.
        context = MainActivityContextModule.getContext();
        binding.swipe.setColorSchemeColors(getResources().getColor(R.color.orangeColor));
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passes false so the full loading layout is not shown on top of the swipe
                // spinner.
                binding.swipe.setRefreshing(true);
                getUserOrders(false);
            }
        });
        // canScrollVertically returns false, so the RecyclerView does not scroll vertically by
        // itself.
        binding.ordersRecyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ordersListAdapter = new OrdersListAdapter(context, new ArrayList<Order>());
        binding.ordersRecyclerView.setAdapter(ordersListAdapter);
        ordersListAdapter.setOnItemClicked(new OrdersListAdapter.OnItemClicked() {
            @Override
            public void itemClicked(Order order) {
                OrderDetailsFragment fragment = new OrderDetailsFragment();
                Bundle bundle = new Bundle();
                // The order is wrapped in a Request under the key "order", the key and type that
                // ShipmentTrackingFragment also reads.
                bundle.putSerializable("order", new Request(order));
                fragment.setArguments(bundle);
                fragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                start(fragment);
            }
        });

        // The first load shows the loading layout.
        getUserOrders(true);
        return binding.getRoot();
    }


    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(R.string.title_orders);

        // This path calls getOrders directly and skips the login check in getUserOrders.
        if (Globals.isOrdersUpdated){
            Globals.isOrdersUpdated = false;
            getOrders(true);
        }
        if (Globals.ordersIsUserUpdated) {
            Globals.ordersIsUserUpdated = false;
            getUserOrders(true);
        }
        // getOrderId must not be null here. It is reset to an empty string after the fetch starts,
        // so the same order is not opened again on the next visible event.
        if(!MainActivity.getInstance().getOrderId().isEmpty()) {
            getOrder(MainActivity.getInstance().getOrderId());
            MainActivity.getInstance().setOrderId("");
        }
        // All three flags are cleared together, and the order opened is the request id stored in
        // Data.SP, not one carried by the flags.
        if (Globals.orderPaid || Globals.requestPaid || Globals.isDeepLink) {

            Globals.orderPaid = false;
            Globals.requestPaid = false;
            Globals.isDeepLink = false;
            getOrder(Data.SP.getRequestId(context));
        }
    }

    /**
     * When logged out, no request is made: the list is hidden, the empty state is shown and the
     * adapter is emptied.
     */
    private void getUserOrders(boolean loadingFlag) {
        if (Data.SP.isLoggedIn()) {
            binding.swipe.setVisibility(View.VISIBLE);
            getOrders(loadingFlag);
        } else {
            binding.swipe.setVisibility(View.GONE);
            binding.emptyStateLayout.setVisibility(View.VISIBLE);
            ordersListAdapter.clear();
        }
    }
    public void getOrder(String orderId) {
        // Shown by showProgress and dismissed by hideProgress, so it covers the screen while the
        // single order is fetched.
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
                // Only case 1 opens the details. Any other case or a null response does nothing
                // visible. After opening, the list is reloaded with the loading layout.
                if (response != null && response.getCase() == 1) {
                    Order order = response.getOrder();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", new Request(order));
                    OrderDetailsFragment fragment = new OrderDetailsFragment();
                    fragment.setArguments(bundle);
                    fragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                    start(fragment);
                    getOrders(true);
                }
            }

            @Override
            public void onError(String error) {
                // A null error shows no message.
                if (error != null)
                    UIUtil.showError(binding.root, error);
            }
        });
    }
    private void getOrders(boolean isLoadingBar) {
        Data.order.listOrders(new DataListener<OrdersResponse>() {
            @Override
            public void showProgress() {
                // Only the first load and flagged loads show the loading layout. hideProgress
                // always hides it and stops the swipe spinner, whichever flag was passed.
                if(isLoadingBar)
                    binding.loadingLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void hideProgress() {
                binding.swipe.setRefreshing(false);
                binding.loadingLayout.setVisibility(View.GONE);

            }

            @Override
            public void onResult(OrdersResponse response) {
                // A null response leaves the current list and views as they were.
                if (response == null)
                    return;
                ordersListAdapter.clear();
                // With zero orders, the swipe layout is hidden along with the list, so pull to
                // refresh is not available until another path reloads.
                if(response.getOrders().size()==0){
                    binding.emptyStateLayout.setVisibility(View.VISIBLE);
                    binding.swipe.setVisibility(View.GONE);
                }
                else{
                    binding.emptyStateLayout.setVisibility(View.GONE);
                    binding.swipe.setVisibility(View.VISIBLE);

                }
                // addAll clears again before copying, so the result is exactly the returned
                // orders.
                ordersListAdapter.addAll(response.getOrders());
            }

            @Override
            public void onError(String error) {
                if (error != null)
                    UIUtil.showError(binding.root, error);

            }
        });

    }

}
