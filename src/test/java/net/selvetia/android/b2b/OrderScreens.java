package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.remote.RemoteClient;
import net.selvetia.android.b2b.modules.launch.SplashActivity;
import net.selvetia.android.b2b.modules.newRequest.WalletPaymentFragment;

import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers for the order jobs (41-48): requests, quotations and orders made as the backend would
 * have them, and the app's screens driven from its start as a new individual customer.
 */
abstract class OrderScreens extends AppTest {
    /** A car of the signed-in user and a request for the named parts (one each), of the given type. */
    Request request(String mobile, String partType, String... partNames) throws IOException {
        String token = Data.SP.getHeaderAccessToken(app);
        Map<Object, Object> car = new HashMap<>();
        car.put("vinNumber", "JTDBE32K123456789");
        car.put("modelId", "ed0000000000000000000001");
        car.put("manufactureId", "ee0000000000000000000001");
        car.put("modelYear", 2018);
        if (backend.cars(mobile).size() == 0) {
            assertEquals(1, RemoteClient.carServices.addCar(token, "1.0", Map.of("car", car)).execute().body().getCase());
        }
        List<Map<Object, Object>> parts = new ArrayList<>();
        for (String name : partNames) {
            parts.add(Map.of("name", name, "quantity", 1));
        }
        Map<Object, Object> request = new HashMap<>();
        request.put("partType", partType);
        request.put("carId", backend.cars(mobile).get(0).getAsJsonObject().get("_id").getAsString());
        request.put("parts", parts);
        return RemoteClient.requestServices.addRequest(token, "1.0", Map.of("request", request)).execute().body().getRequest();
    }

    /** A vendor's quotation for each part of the request, at these prices; answers their ids. */
    List<String> quote(Request r, double... prices) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < prices.length; i++) {
            ids.add(backend.addQuotation(r.get_id(), r.getPartsIds().get(i).get_id(), prices[i], "Vendor " + (char) ('A' + i)));
        }
        return ids;
    }

    /** An order awaiting payment for new parts at these prices, as the app leaves one made and not paid; answers its id. */
    String pendingOrder(String mobile, double... prices) throws IOException {
        String[] names = new String[prices.length];
        for (int i = 0; i < prices.length; i++) {
            names[i] = "Part " + (i + 1);
        }
        Request r = request(mobile, "new", names);
        String token = Data.SP.getHeaderAccessToken(app);
        for (String q : quote(r, prices)) {
            RemoteClient.partServices.selectPart(token, "1.0", q, Map.of("selectedQuantity", "1")).execute();
        }
        Map<Object, Object> submit = Map.of("requestId", r.get_id());
        return RemoteClient.orderServices.submitOrderTemp(token, "1.0", submit).execute().body().getRequest().getOrderId().get_id();
    }

    /** Pays an order by cash on delivery in Riyadh, as another device of the user would, with an order voucher if given. */
    void paidElsewhere(String orderId, String voucher) throws IOException {
        String token = Data.SP.getHeaderAccessToken(app);
        Map<Object, Object> submit = new HashMap<>();
        submit.put("requestId", orderId);
        if (voucher != null) {
            submit.put("voucherCode", voucher);
        }
        assertEquals(1, RemoteClient.orderServices.submitOrderTemp(token, "1.0", submit).execute().body().getCase());
        Map<Object, Object> to = Map.of("name", Map.of("first", "Sara", "last", "Ali"), "mobile", "500000000",
                "address", Map.of("cityId", RIYADH, "district", "Olaya", "street", "Tahlia"));
        Map<Object, Object> update = Map.of("order", Map.of("deliveryTo", to), "cashOnDelivery", true);
        assertEquals(1, RemoteClient.orderServices.updateOrder(token, "1.0", orderId, update).execute().body().getCase());
        assertEquals(1, RemoteClient.paymentServices.CODPayment(token, "1.0", Map.of("orderId", orderId, "cityId", RIYADH)).execute().body().getCase());
    }

    JsonObject order(String mobile, int index) {
        return backend.orders(mobile).get(index).getAsJsonObject();
    }

    String status(String mobile) {
        return order(mobile, 0).get("status").getAsString();
    }

    /** The app from its launcher to the main screen, signed in, once what it loads and stores at start is done. */
    MainActivity startApp() {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1600);
        MainActivity main = (MainActivity) followStartedActivity();
        waitForApp();
        return main;
    }

    /** The screen the user sees in the current tab. */
    static SupportFragment top(MainActivity main) {
        SupportFragment tab = (SupportFragment) main.getSupportFragmentManager()
                .findFragmentByTag("tab" + main.getBottomBar().getCurrentTabPosition());
        return tab.getTopChildFragment();
    }

    static <T extends View> T view(SupportFragment screen, int id) {
        T v = screen.getView().findViewById(id);
        assertNotNull(screen.getClass().getSimpleName() + " has no view " + screen.getResources().getResourceEntryName(id), v);
        return v;
    }

    static String text(SupportFragment screen, int id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    /** A row of a list, laid out as the screen would. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the orders tab and waits for the list. */
    SupportFragment ordersTab(MainActivity main, int rows) {
        main.getBottomBar().selectTabAtPosition(1);
        SupportFragment orders = top(main);
        RecyclerView list = view(orders, R.id.orders_recycler_view);
        waitFor(rows + " orders", () -> list.getAdapter().getItemCount() == rows);
        return orders;
    }

    /** Orders tab, the newest order's details. */
    SupportFragment orderDetails(MainActivity main) {
        return orderDetails(main, backend.orders(Data.SP.getMobileNumber(app)).size());
    }

    SupportFragment orderDetails(MainActivity main, int orders) {
        click(row(view(ordersTab(main, orders), R.id.orders_recycler_view), 0).findViewById(R.id.request_card));
        return top(main);
    }

    /** The button of an order step (continue payment, shipment tracking), or null. */
    static View stepButton(SupportFragment details, int step) {
        View button = row(view(details, R.id.steps_recycler_view), step).findViewById(R.id.continue_payment_button);
        return button.getVisibility() == View.VISIBLE ? button : null;
    }

    /** From a pending order's details: continue payment, the summary, the shipping details as prefilled. */
    SupportFragment cargoFromOrders(MainActivity main, SupportFragment details) {
        click(stepButton(details, 0));
        click(view(top(main), R.id.continue_pay_button));
        SupportFragment cargo = top(main);
        prefilled(cargo);
        return cargo;
    }

    /** Waits for the shipping details prefilled from the profile: the name and mobile, the area and city. */
    static void prefilled(SupportFragment cargo) {
        waitFor("the prefilled shipping details", () -> !text(cargo, R.id.city_button).equals("City")
                && text(cargo, R.id.mobile_edit_text).length() > 0);
    }

    /** Fills the address and goes on to the payment screen, once it has the wallet and is done loading. */
    SupportFragment payment(MainActivity main, SupportFragment cargo) {
        type(view(cargo, R.id.district_edit_text), "Olaya");
        type(view(cargo, R.id.street_edit_text), "King Fahd Road");
        type(view(cargo, R.id.landmark_edit_text), "Near the tower");
        click(view(cargo, R.id.continue_pay_button));
        SupportFragment pay = top(main);
        assertTrue(pay instanceof WalletPaymentFragment);
        waitFor("the wallet", () -> text(pay, R.id.wallet_text_view).length() > 0);
        waitForApp();
        return pay;
    }

    static void acceptTerms(SupportFragment pay) {
        ((CheckBox) view(pay, R.id.terms_check_box)).setChecked(true);
    }

    static void fillBankTransfer(SupportFragment pay) {
        click(view(pay, R.id.bank_transfer_button));
        ((android.widget.Spinner) view(pay, R.id.to_bank__spinner)).setSelection(1);
        ((android.widget.Spinner) view(pay, R.id.from_bank_spinner)).setSelection(2);
        type(view(pay, R.id.account_holder_edit_text), "Sara Ali");
        type(view(pay, R.id.account_number_edit_text), "SA4420000001234567891234");
    }

    /** A pull to refresh: the widget's own refresh listener, as it calls it when a pull is let go past the threshold. */
    static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** The message of the last snackbar shown on the activity's window, or "". */
    static String snackbar(Activity activity) {
        List<TextView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), R.id.snackbar_text, found);
        return found.isEmpty() ? "" : found.get(found.size() - 1).getText().toString();
    }

    /** Lets the snackbars before it go, until this message shows. */
    static void expectSnackbar(Activity activity, String message) {
        for (int i = 0; i < 20 && !snackbar(activity).equals(message); i++) {
            idle(500);
        }
        assertEquals(message, snackbar(activity));
    }

    static String inlineError(SupportFragment screen, int layoutId) {
        CharSequence error = ((com.google.android.material.textfield.TextInputLayout) view(screen, layoutId)).getError();
        return error == null ? "" : error.toString();
    }

    private static void collect(View v, int id, List<TextView> out) {
        if (v.getId() == id && v instanceof TextView) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The dialog showing last (not the progress one), waited for. */
    static Dialog dialogShown(String what) {
        waitFor(what, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message) != null);
        return ShadowDialog.getLatestDialog();
    }

    static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Picks a row of the search dialog showing (areas and cities in their order). */
    static void pick(int position) {
        ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        list.performItemClick(null, position, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }
}
