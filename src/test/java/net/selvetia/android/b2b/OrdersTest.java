/*
 * Drives the orders tab end to end under Robolectric. Each test signs in, builds orders through
 * the app's remote services and the test backend with the OrderScreens helpers (pendingOrder,
 * paidElsewhere, setOrderStatus, shipWithSmsa), then launches the app from its splash screen with
 * startApp and walks the screens with top, view and row. Data is seeded before startApp so the
 * first list load sees it; only the last test adds an order after start and hands its id to the
 * main screen. Status labels are checked with isOneOf against an Arabic and an English text, so
 * the assertions hold in either language.
 */
package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.modules.orders.OrderDetailsFragment;
import net.selvetia.android.b2b.modules.orders.OrdersMainFragment;
import net.selvetia.android.b2b.modules.orders.ShipmentTrackingFragment;
import net.selvetia.android.b2b.modules.requests.MadaWebViewActivity;

import org.junit.Test;

/** The orders tab, an order's details, continuing its payment, following its shipment. */
public class OrdersTest extends OrderScreens {

    private static boolean isOneOf(String text, String... values) {
        // Exact, case-sensitive match; List.of's contains throws on a null text, but
        // getText().toString() never yields null.
        return List.of(values).contains(text);
    }

    @Test
    public void browseMyOrdersNewestFirst() throws Exception {
        signIn("510000001", false);
        // The older order has parts at 300 and 50 and is paid cash on delivery; the newer one, at
        // 80, stays unpaid and so sits in row 0.
        String first = pendingOrder("510000001", 300, 50);
        paidElsewhere(first, null);
        pendingOrder("510000001", 80);
        MainActivity main = startApp();

        SupportFragment orders = ordersTab(main, 2);
        assertTrue(orders instanceof OrdersMainFragment);
        RecyclerView list = view(orders, R.id.orders_recycler_view);
        String newest = ((android.widget.TextView) row(list, 0).findViewById(R.id.status_text_view)).getText().toString();
        String older = ((android.widget.TextView) row(list, 1).findViewById(R.id.status_text_view)).getText().toString();
        assertTrue(newest, isOneOf(newest, "بانتظار الدفع", "Pending payment"));
        assertTrue(older, isOneOf(older, "تم تأكيد الطلب", "Order confirmed"));
        // With two rows the empty state stays hidden.
        assertEquals(View.GONE, view(orders, R.id.empty_state_layout).getVisibility());
    }

    @Test
    public void viewAnOrdersStatusStepsPartsAndAmounts() throws Exception {
        signIn("510000002", false);
        String orderId = pendingOrder("510000002", 300, 50);
        // SAVE10 takes 10% off the parts: 35 of 350.
        paidElsewhere(orderId, "SAVE10");
        MainActivity main = startApp();

        SupportFragment details = orderDetails(main);
        assertTrue(details instanceof OrderDetailsFragment);
        assertTrue(isOneOf(text(details, R.id.status_text_view), "تم تأكيد الطلب", "Order confirmed"));
        // The order's progress shows five steps.
        assertEquals(5, ((RecyclerView) view(details, R.id.steps_recycler_view)).getAdapter().getItemCount());
        RecyclerView parts = view(details, R.id.part_details_recyclre_view);
        assertEquals("Part 2", ((android.widget.TextView) row(parts, 1).findViewById(R.id.part_name_text_view)).getText().toString());
        // 350 of parts, 25 delivery, 35 off (SAVE10), 20 cash on delivery in Riyadh: 360, VAT 15% inside.
        assertEquals("350.00", text(details, R.id.parts_price_text_view));
        assertTrue(text(details, R.id.delivery_fees_text_view).startsWith("25.00"));
        assertTrue(text(details, R.id.discount_amount_text_view).startsWith("35.00"));
        assertTrue(text(details, R.id.cash_on_delivery_text_view).startsWith("20.00"));
        // 46.96 is the 15% VAT contained in the 360 total: 360 × 15 / 115 = 46.957, rounded to two
        // places.
        assertTrue(text(details, R.id.vat_text_view).startsWith("46.96"));
        assertTrue(text(details, R.id.total_price_text_view).startsWith("360.00"));
        assertEquals(View.GONE, view(details, R.id.premium_list).getVisibility());
        click(view(details, R.id.contact_us_button));
        assertTrue(top(main) instanceof net.selvetia.android.b2b.modules.profile.ContactUsFragment);
    }

    @Test
    public void continueThePaymentOfAPendingOrderByBankTransfer() throws Exception {
        signIn("510000003", false);
        String orderId = pendingOrder("510000003", 300, 50);
        MainActivity main = startApp();

        SupportFragment details = orderDetails(main);
        // An unpaid order without voucher or cash on delivery hides the discount and
        // cash-on-delivery rows.
        assertEquals(View.GONE, view(details, R.id.discount_layout).getVisibility());
        assertEquals(View.GONE, view(details, R.id.cash_on_delivery_view).getVisibility());
        SupportFragment pay = payment(main, cargoFromOrders(main, details));
        // 375 = 350 of parts + 25 delivery, with no discount and no cash-on-delivery fee.
        assertTrue(text(pay, R.id.total_price_text_view).startsWith("375.00"));
        acceptTerms(pay);
        fillBankTransfer(pay);
        click(view(pay, R.id.continue_pay_button));

        Dialog done = dialogShown("the transfer's confirmation");
        // A bank transfer leaves the order awaiting confirmation on the backend.
        assertEquals("pendingConfirmation", status("510000003"));
        // The landmark typed in payment reached the saved delivery address.
        assertEquals("Near the tower", order("510000003", 0).getAsJsonObject("deliveryTo")
                .getAsJsonObject("address").get("landmark").getAsString());
        click(done.findViewById(R.id.done_button));
        // Back on the orders tab, which opens the order just paid.
        waitFor("the paid order's details", () -> top(main) instanceof OrderDetailsFragment);
        assertTrue(isOneOf(text(top(main), R.id.status_text_view), "بانتظار تأكيد الدفع", "Payment under review"));
        // The paid order keeps its id, so the app paid the existing order and did not make a new
        // one.
        assertEquals(orderId, order("510000003", 0).get("_id").getAsString());
    }

    @Test
    public void trackAnAramexShipment() throws Exception {
        signIn("510000004", false);
        String orderId = pendingOrder("510000004", 120);
        paidElsewhere(orderId, null);
        backend.setOrderStatus(orderId, "shipped");
        // Marking the order shipped gives it the trackingNumber that the tracking screen must
        // show.
        String waybill = order("510000004", 0).get("trackingNumber").getAsString();
        MainActivity main = startApp();

        SupportFragment details = orderDetails(main);
        assertNull("no payment button once paid", stepButton(details, 0));
        // Step 3 holds the shipment-tracking button; for an order shipped this way it opens
        // ShipmentTrackingFragment in the same tab.
        click(stepButton(details, 3));
        SupportFragment tracking = top(main);
        assertTrue(tracking instanceof ShipmentTrackingFragment);
        assertEquals(waybill, text(tracking, R.id.tracking_number_text_view));
        RecyclerView steps = view(tracking, R.id.steps_recycler_view);
        waitFor("the shipment's steps", () -> steps.getAdapter().getItemCount() == 3);
        assertEquals("Departed Operations Facility",
                ((android.widget.TextView) row(steps, 0).findViewById(R.id.step_text_view)).getText().toString());

        // Delivered meanwhile: a pull shows the new step on top, each step once.
        backend.setOrderStatus(orderId, "delivered");
        // The refresh listener is called directly, as a completed pull would call it; the wait
        // then holds until refreshing is turned off.
        pullToRefresh(view(tracking, R.id.swipe));
        waitFor("the refreshed steps", () -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) view(tracking, R.id.swipe)).isRefreshing());
        // Three steps become four, with the delivered step first.
        assertEquals(4, steps.getAdapter().getItemCount());
        assertEquals("Delivered", ((android.widget.TextView) row(steps, 0).findViewById(R.id.step_text_view)).getText().toString());
    }

    @Test
    public void trackAnSmsaShipmentOnItsPage() throws Exception {
        signIn("510000005", false);
        String orderId = pendingOrder("510000005", 120);
        paidElsewhere(orderId, null);
        backend.shipWithSmsa(orderId, "https://smsa.example/track?awb=290011");
        MainActivity main = startApp();

        // For an SMSA shipment the tracking button starts MadaWebViewActivity instead of a
        // fragment; launching it with the started intent checks its title and the URL loaded.
        click(stepButton(orderDetails(main), 3));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MadaWebViewActivity.class.getName(), started.getComponent().getClassName());
        MadaWebViewActivity page = launch(MadaWebViewActivity.class, started);
        assertEquals("متابعة الشحنة", ((android.widget.TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("https://smsa.example/track?awb=290011",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void anOrderHandedToTheMainScreenOpensAndAnEmptyListSaysSo() throws Exception {
        signIn("510000006", false);
        MainActivity main = startApp();
        // ordersTab waits for zero rows, then the empty state replaces the swipe list.
        SupportFragment orders = ordersTab(main, 0);
        waitFor("the empty state", () -> view(orders, R.id.empty_state_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(orders, R.id.swipe).getVisibility());

        // A notification about an order hands its id to the main screen, which shows it.
        String orderId = pendingOrder("510000006", 90);
        // Another tab is selected first, so showing the order needs the main screen to switch
        // tabs.
        main.getBottomBar().selectTabAtPosition(2);
        main.setOrderId(orderId);
        waitFor("the order's details", () -> top(main) instanceof OrderDetailsFragment);
        // The main screen clears the id once the order is shown, so it does not open again.
        assertEquals("", main.getOrderId());
        assertFalse(text(top(main), R.id.request_number).isEmpty());
    }
}
