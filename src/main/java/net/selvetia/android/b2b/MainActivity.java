package net.selvetia.android.b2b;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.roughike.bottombar.BottomBar;

import me.yokeyword.fragmentation.SupportActivity;

import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.baseFragments.BaseMainFragment;
import net.selvetia.android.b2b.daggerModule.DaggerMainActivityContext;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.modules.newRequest.NewRequestActivity;
import net.selvetia.android.b2b.modules.notifications.ConversationContainerFragment;
import net.selvetia.android.b2b.modules.notifications.NotificationsContainerFragment;
import net.selvetia.android.b2b.modules.orders.OrdersContainerFragment;
import net.selvetia.android.b2b.modules.profile.ProfileContainerFragment;
import net.selvetia.android.b2b.modules.requests.RequestsContainerFragment;

/**
 * The main screen: a bottom bar of five tabs (requests, orders, notifications, conversation,
 * profile), each a container fragment with its own stack, and the new-request action. Ids handed
 * over by a launch, a notification or the paid deep link wait here until a tab opens them.
 */
public class MainActivity extends SupportActivity implements BaseMainFragment.OnBackToFirstListener {
    private static final int TAB_REQUESTS = 0;
    private static final int TAB_ORDERS = 1;

    private static MainActivity instance;

    private BottomBar bottomBar;
    private int currentTab = -1;
    private String requestId = "";
    private String orderId = "";
    private String carId = "";

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // The tabs' fragments read this activity through the module, some of them in field
        // initialisers, so it is built before any of them exists.
        DaggerMainActivityContext.builder()
                .mainActivityContextModule(new MainActivityContextModule(this))
                .build();
        DataBindingUtil.setContentView(this, R.layout.main_activity);

        bottomBar = findViewById(R.id.bottom_bar);
        bottomBar.addTab(R.string.title_requests, getString(R.string.title_requests), 0);
        bottomBar.addTab(R.string.title_orders, getString(R.string.title_orders), 0);
        bottomBar.addTab(R.string.title_notifications, getString(R.string.title_notifications), 0);
        bottomBar.addTab(R.string.conversation, getString(R.string.conversation), 0);
        bottomBar.addTab(R.string.title_profile, getString(R.string.title_profile), 0);
        bottomBar.setOnTabSelectListener(tabId -> showTab(bottomBar.getCurrentTabPosition()));

        showTab(TAB_REQUESTS);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Launch extras name what to open; the wallet app's selvetia://paid callback opens the paid
     * order.
     */
    private void handleIntent(Intent intent) {
        Uri data = intent.getData();
        if (data != null && "selvetia".equals(data.getScheme()) && "paid".equals(data.getHost())) {
            String paidRequestId = data.getQueryParameter("requestId");
            if (paidRequestId != null) {
                Data.SP.setRequestId(this, paidRequestId);
            }
            Globals.isDeepLink = true;
            selectTab(TAB_REQUESTS);
            return;
        }
        setRequestId(intent.getStringExtra("requestId"));
        setOrderId(intent.getStringExtra("orderId"));
        setCarId(intent.getStringExtra("carId"));
    }

    /** Shows a tab's container, made on its first showing, and hides the one before. */
    private void showTab(int position) {
        if (position == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment current = getSupportFragmentManager().findFragmentByTag("tab" + currentTab);
        if (current != null) {
            transaction.hide(current);
        }
        Fragment tab = getSupportFragmentManager().findFragmentByTag("tab" + position);
        if (tab == null) {
            transaction.add(R.id.main_content_frame, newTab(position), "tab" + position);
        } else {
            transaction.show(tab);
        }
        currentTab = position;
        transaction.commitNowAllowingStateLoss();
    }

    private static Fragment newTab(int position) {
        switch (position) {
            case TAB_REQUESTS:
                return new RequestsContainerFragment();
            case TAB_ORDERS:
                return new OrdersContainerFragment();
            case 2:
                return new NotificationsContainerFragment();
            case 3:
                return new ConversationContainerFragment();
            default:
                return new ProfileContainerFragment();
        }
    }

    /** Selects a tab, showing it, whether or not the bar is built yet. */
    private void selectTab(int position) {
        if (bottomBar != null && bottomBar.getCurrentTabPosition() != position) {
            bottomBar.selectTabAtPosition(position);
        }
    }

    public BottomBar getBottomBar() {
        return bottomBar;
    }

    public void showBottomAppBar() {
        bottomBar.setVisibility(View.VISIBLE);
    }

    public void hideBottomAppBar() {
        bottomBar.setVisibility(View.GONE);
    }

    public String getRequestId() {
        return requestId;
    }

    /** A request to open: the requests tab opens it. */
    public void setRequestId(String requestId) {
        this.requestId = requestId == null ? "" : requestId;
        if (!this.requestId.isEmpty()) {
            selectTab(TAB_REQUESTS);
        }
    }

    public String getOrderId() {
        return orderId;
    }

    /** An order to open: the orders tab opens it. */
    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
        if (!this.orderId.isEmpty()) {
            selectTab(TAB_ORDERS);
        }
    }

    public String getCarId() {
        return carId;
    }

    /** A car to edit: the requests tab opens it. */
    public void setCarId(String carId) {
        this.carId = carId == null ? "" : carId;
        if (!this.carId.isEmpty()) {
            selectTab(TAB_REQUESTS);
        }
    }

    @Override
    public void onBackToFirstFragment() {
        selectTab(TAB_REQUESTS);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_new_request) {
            startActivity(new Intent(this, NewRequestActivity.class));
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
