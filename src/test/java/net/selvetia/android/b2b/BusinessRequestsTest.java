/*
 * Drives a workshop's existing requests end to end under Robolectric, from the list on the main
 * screen through quotations, cart, summary, payment and order tracking. quotedRequest seeds the
 * backend fake with a request and one quotation per part, openRequest finds its row in the list
 * and follows into RequestActivity, and each test then moves through the details, summary and
 * payment fragments. Results are checked both on screen and in the backend, the latter through
 * order, which reads the held request's orderId. Tests that finish RequestActivity go back to the
 * list kept in main and pull it to refresh before opening the request again.
 */
package net.selvetia.android.b2b;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.selvetia.android.b2b.modules.requests.PaymentP2PFragment;
import net.selvetia.android.b2b.modules.requests.RequestActivity;
import net.selvetia.android.b2b.modules.requests.RequestDeatilsP2PFragment;
import net.selvetia.android.b2b.modules.requests.RequestMainP2PFragment;
import net.selvetia.android.b2b.modules.requests.RequestSummaryP2PFragment;
import net.selvetia.android.b2b.modules.requests.RequestTrackingP2PFragment;

import org.junit.Test;

/** A workshop's requests, its choice of quotations, payment and tracking. */
public class BusinessRequestsTest extends QuotationFixtures {
    /**
     * Two workshop mobiles: CREDIT has a creditBalance that payAnOrderByCredit reads, while
     * choosing credit as NO_CREDIT falls back to cash.
     */
    private static final String CREDIT = "500000100", NO_CREDIT = "500000200";
    /**
     * Set by openRequest; later steps reuse its list after finishing RequestActivity, so
     * openRequest must run before any of them.
     */
    private MainActivity main;

    /** The workshop's request for the parts, with one quotation per part at the prices. */
    private JsonObject quotedRequest(String mobile, double[] prices, String... parts) {
        // Signing in first makes the seeded request belong to this mobile.
        signIn(mobile, true);
        JsonObject r = businessRequest(parts);
        for (int i = 0; i < prices.length; i++) {
            // Price i is quoted for part i, so prices may not be longer than parts; any part past
            // the end of prices gets no quotation.
            backend.addQuotation(r.get("_id").getAsString(), partId(r, i), prices[i], "Vendor " + i);
        }
        return r;
    }

    /** From the main screen's requests tab, the request's row opens it in RequestActivity. */
    private RequestActivity openRequest(JsonObject r) {
        main = openMain();
        RequestMainP2PFragment list = waitShown(main, RequestMainP2PFragment.class);
        RecyclerView rows = view(list, "request_recyclerview");
        String number = r.get("customId").getAsString();
        // Polls until a row shows the request's customId, since the list may still be loading.
        waitFor("the request in the list", () -> rowOf(rows, number) >= 0);
        // The row index is looked up again at the click, and the activity the card starts is
        // returned.
        click(child(row(rows, rowOf(rows, number)), "request_card"));
        return (RequestActivity) followStartedActivity();
    }

    /**
     * Finds a row by substring of its described text; the first row containing the number wins,
     * and -1 means none yet, which waitFor polls on.
     */
    private static int rowOf(RecyclerView rows, String number) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (describe(row(rows, i)).contains(number)) {
                return i;
            }
        }
        return -1;
    }

    private static View part(RequestDeatilsP2PFragment details, int i) {
        return row(view(details, "parts_recycler_view"), i);
    }

    private static View quoteOf(View part) {
        // Takes the first quotation row inside a part, the only one since quotedRequest adds one
        // quotation per part.
        return row(child(part, "quota_parts_recycler_view"), 0);
    }

    /** Plus on the first part, then both quotations into the cart, then on to the summary. */
    private RequestSummaryP2PFragment chooseBoth(RequestActivity screen) {
        RequestDeatilsP2PFragment details = waitShown(screen, RequestDeatilsP2PFragment.class);
        // One plus on the first part brings it to 3, as chooseQuotedPartsAndQuantities asserts.
        click(child(part(details, 0), "plus_button"));
        click(child(quoteOf(part(details, 0)), "add_to_cart_button"));
        click(child(quoteOf(part(details, 1)), "add_to_cart_button"));
        waitFor("the cart", () -> describe(view(details, "continue_pay_button")).contains("400.0"));
        click(view(details, "continue_pay_button"));
        return waitShown(screen, RequestSummaryP2PFragment.class);
    }

    private String order(String mobile, JsonObject r, String field) {
        JsonObject held = held(mobile, r.get("_id").getAsString());
        // An empty string stands for a request with no order yet, which
        // creditNeedsARegisteredAccountAndEnoughBalance asserts.
        return held.has("orderId") ? held.getAsJsonObject("orderId").get(field).getAsString() : "";
    }

    @Test
    public void browseBusinessRequestsAndOpenOne() {
        JsonObject quoted = quotedRequest(CREDIT, new double[]{100}, "Brake disc");
        // A second request with no quotation, opened later to show the empty state.
        JsonObject waiting = businessRequest("Headlight");
        RequestActivity screen = openRequest(quoted);
        RequestDeatilsP2PFragment details = waitShown(screen, RequestDeatilsP2PFragment.class);
        // The request number and the plate are each shown after a leading space.
        assertEquals(" " + quoted.get("customId").getAsString(), ((TextView) view(details, "request_number_text_view")).getText().toString());
        assertEquals(" ABC 123", ((TextView) view(details, "plate_number_text_view")).getText().toString());
        assertTrue(describe(part(details, 0)).contains("100.0"));

        // Finishing returns to the list main still holds; its rows are already loaded, so no wait
        // comes before the click.
        screen.finish();
        RequestMainP2PFragment list = shown(main, RequestMainP2PFragment.class);
        RecyclerView rows = view(list, "request_recyclerview");
        click(child(row(rows, rowOf(rows, waiting.get("customId").getAsString())), "request_card"));
        RequestDeatilsP2PFragment empty = waitShown((RequestActivity) followStartedActivity(), RequestDeatilsP2PFragment.class);
        assertEquals(View.VISIBLE, view(empty, "empty_state_layout").getVisibility());
    }

    @Test
    public void chooseQuotedPartsAndQuantities() {
        JsonObject r = quotedRequest(CREDIT, new double[]{100, 50}, "Brake disc", "Wiper blade");
        RequestActivity screen = openRequest(r);
        RequestDeatilsP2PFragment details = waitShown(screen, RequestDeatilsP2PFragment.class);
        // The quotation row shows the original label.
        assertTrue(describe(quoteOf(part(details, 0))).contains(app.getString(R.string.original)));
        click(child(part(details, 0), "plus_button"));
        assertEquals("3", ((TextView) child(part(details, 0), "quantity_text_view")).getText().toString());
        click(child(quoteOf(part(details, 0)), "add_to_cart_button"));
        waitFor("the cart", () -> describe(view(details, "continue_pay_button")).contains("300.0"));
        // The backend now marks part 0's quotation selected with quantity 3, the value the plus
        // gave.
        JsonObject quote = heldQuote(CREDIT, r.get("_id").getAsString(), 0);
        assertTrue(quote.get("selected").getAsBoolean());
        assertEquals(3, quote.get("selectedQuantity").getAsInt());

        // A second tap on the same button takes the quotation back out of the cart.
        click(child(quoteOf(part(details, 0)), "add_to_cart_button"));
        waitFor("the emptied cart", () -> !heldQuote(CREDIT, r.get("_id").getAsString(), 0).get("selected").getAsBoolean());
    }

    @Test
    public void continueNeedsAChosenPart() {
        JsonObject r = quotedRequest(CREDIT, new double[]{100}, "Brake disc");
        RequestActivity screen = openRequest(r);
        RequestDeatilsP2PFragment details = waitShown(screen, RequestDeatilsP2PFragment.class);
        // Clicked directly on the fragment's button, then idled so the snackbar is up before it is
        // read.
        details.getView().findViewById(R.id.continue_pay_button).performClick();
        idle(100);
        assertEquals("اختر قطعة واحدة على الأقل", snackbar(screen));
        // shown gives null here, so the summary never opened.
        assertNull(shown(screen, RequestSummaryP2PFragment.class));
    }

    @Test
    public void reviewTheSummaryAndEditTheSelection() {
        JsonObject r = quotedRequest(CREDIT, new double[]{100, 50}, "Brake disc", "Wiper blade");
        RequestActivity screen = openRequest(r);
        RequestSummaryP2PFragment summary = chooseBoth(screen);
        // 425.00 is the 400 in the cart plus the 25.00 delivery fee shown below.
        assertEquals("425.00  SAR", ((TextView) view(summary, "total_price_text_view")).getText().toString());
        assertEquals("25.00  SAR", ((TextView) view(summary, "delivery_fees_text_view")).getText().toString());
        assertEquals(2, ((RecyclerView) view(summary, "parts_recycler_view")).getAdapter().getItemCount());
        // Buying by card leaves the order unpaid; the request then opens on its summary.
        click(view(summary, "next_button"));
        click(view(waitShown(screen, PaymentP2PFragment.class), "buy_button"));
        waitFor("the unpaid order", () -> order(CREDIT, r, "status").equals("pendingPayment"));
        screen.finish();
        RequestMainP2PFragment list = shown(main, RequestMainP2PFragment.class);
        // Pulling refreshes the list so the row reflects the new order before it is opened again.
        pull(view(list, "swipe"));
        RecyclerView rows = view(list, "request_recyclerview");
        idle(100);
        click(child(row(rows, rowOf(rows, r.get("customId").getAsString())), "request_card"));
        screen = (RequestActivity) followStartedActivity();
        // With an unpaid order, the request now opens on its summary rather than its details.
        waitShown(screen, RequestSummaryP2PFragment.class);

        // A throwaway PopupMenu supplies a Menu that the activity fills through onCreatePanelMenu;
        // selecting the edit item through onMenuItemSelected stands in for a tap in the options
        // menu.
        android.view.Menu menu = new android.widget.PopupMenu(screen, screen.getWindow().getDecorView()).getMenu();
        screen.onCreatePanelMenu(android.view.Window.FEATURE_OPTIONS_PANEL, menu);
        screen.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.menu_edit_request));
        RequestDeatilsP2PFragment edit = waitShown(screen, RequestDeatilsP2PFragment.class);
        // In edit mode the details screen shows a link back to the summary.
        assertEquals(View.VISIBLE, view(edit, "summary_text_view").getVisibility());
        click(child(quoteOf(part(edit, 1)), "add_to_cart_button"));
        // The wiper's quotation must be unselected in the backend before going back to the
        // summary.
        waitFor("the wiper out of the cart", () -> !heldQuote(CREDIT, r.get("_id").getAsString(), 1).get("selected").getAsBoolean());
        click(view(edit, "summary_text_view"));
        RequestSummaryP2PFragment again = waitShown(screen, RequestSummaryP2PFragment.class);
        waitFor("the summary without the wiper", () -> ((RecyclerView) view(again, "parts_recycler_view")).getAdapter().getItemCount() == 1);
    }

    @Test
    public void payAnOrderByCredit() {
        JsonObject r = quotedRequest(CREDIT, new double[]{100, 50}, "Brake disc", "Wiper blade");
        // Read before paying, so the drop can be checked afterwards.
        double balance = backend.user(CREDIT).getAsJsonObject("businessProfileId").get("creditBalance").getAsDouble();
        RequestActivity screen = openRequest(r);
        click(view(chooseBoth(screen), "next_button"));
        PaymentP2PFragment pay = waitShown(screen, PaymentP2PFragment.class);
        click(view(pay, "credit_button"));
        assertEquals(View.VISIBLE, view(pay, "credit_layout").getVisibility());
        click(view(pay, "buy_button"));
        waitFor("the confirmed order", () -> order(CREDIT, r, "status").equals("confirmed"));
        // Credit is charged the full 425, delivery fee included, within 0.01.
        assertEquals(balance - 425, backend.user(CREDIT).getAsJsonObject("businessProfileId").get("creditBalance").getAsDouble(), 0.01);
    }

    @Test
    public void payAnOrderByBankTransferOrCashOnDelivery() {
        JsonObject r = quotedRequest(NO_CREDIT, new double[]{100, 50}, "Brake disc", "Wiper blade");
        RequestActivity screen = openRequest(r);
        click(view(chooseBoth(screen), "next_button"));
        PaymentP2PFragment pay = waitShown(screen, PaymentP2PFragment.class);
        click(view(pay, "bank_transfer_button"));
        click(view(pay, "buy_button"));
        // Buying by bank transfer with no bank chosen is refused with this snackbar.
        assertEquals(app.getString(R.string.select_to_bank), snackbar(screen));
        ((android.widget.Spinner) view(pay, "to_bank_spinner")).setSelection(1);
        ((android.widget.Spinner) view(pay, "from_bank_spinner")).setSelection(2);
        type(view(pay, "account_holder_edit_text"), "Nokhba Workshop");
        type(view(pay, "account_number_edit_text"), "SA4420000001234567891234");
        click(view(pay, "buy_button"));
        // A complete transfer leaves the order waiting for confirmation rather than confirmed.
        waitFor("the transfer under review", () -> order(NO_CREDIT, r, "status").equals("pendingConfirmation"));

        // A second request for the same account, with one quotation at 60, is paid cash on
        // delivery.
        JsonObject cod = businessRequest("Oil filter");
        backend.addQuotation(cod.get("_id").getAsString(), partId(cod, 0), 60, "Vendor 0");
        screen.finish();
        RequestMainP2PFragment list = shown(main, RequestMainP2PFragment.class);
        pull(view(list, "swipe"));
        RecyclerView rows = view(list, "request_recyclerview");
        waitFor("the new request", () -> rowOf(rows, cod.get("customId").getAsString()) >= 0);
        click(child(row(rows, rowOf(rows, cod.get("customId").getAsString())), "request_card"));
        RequestActivity second = (RequestActivity) followStartedActivity();
        RequestDeatilsP2PFragment details = waitShown(second, RequestDeatilsP2PFragment.class);
        click(child(quoteOf(part(details, 0)), "add_to_cart_button"));
        // 120.0 is the 60 quotation counted twice in the cart.
        waitFor("the cart", () -> describe(view(details, "continue_pay_button")).contains("120.0"));
        click(view(details, "continue_pay_button"));
        click(view(waitShown(second, RequestSummaryP2PFragment.class), "next_button"));
        PaymentP2PFragment codPay = waitShown(second, PaymentP2PFragment.class);
        click(view(codPay, "cash_on_delivery_button"));
        click(view(codPay, "cash_on_delivery_button")); // a second tap adds no second fee
        // Only the leading figure is checked, so the currency text after it does not matter.
        assertTrue(((TextView) view(codPay, "total_price_text_view")).getText().toString().startsWith("185.00"));
        click(view(codPay, "buy_button"));
        waitFor("the cash order", () -> order(NO_CREDIT, cod, "status").equals("confirmed"));
        // The confirmed order carries the cashOnDelivery flag in the backend.
        assertTrue(held(NO_CREDIT, cod.get("_id").getAsString()).getAsJsonObject("orderId").get("cashOnDelivery").getAsBoolean());
    }

    @Test
    public void creditNeedsARegisteredAccountAndEnoughBalance() {
        JsonObject r = quotedRequest(NO_CREDIT, new double[]{100}, "Brake disc");
        RequestActivity screen = openRequest(r);
        RequestDeatilsP2PFragment details = waitShown(screen, RequestDeatilsP2PFragment.class);
        click(child(quoteOf(part(details, 0)), "add_to_cart_button"));
        // Waits on the button becoming visible rather than on a total.
        waitFor("the cart", () -> view(details, "continue_pay_button").getVisibility() == View.VISIBLE);
        click(view(details, "continue_pay_button"));
        click(view(waitShown(screen, RequestSummaryP2PFragment.class), "next_button"));
        PaymentP2PFragment pay = waitShown(screen, PaymentP2PFragment.class);
        click(view(pay, "credit_button"));
        // Without a registered credit account, the cash layout stays shown and a dialog opens.
        assertEquals("not registered: back to cash", View.VISIBLE, view(pay, "cash_layout").getVisibility());
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // No order is made, so order gives an empty string.
        assertEquals("", order(NO_CREDIT, r, "status"));
    }

    @Test
    public void trackAnOrderAndFixAnInvalidPayment() {
        JsonObject r = quotedRequest(NO_CREDIT, new double[]{100, 50}, "Brake disc", "Wiper blade");
        RequestActivity screen = openRequest(r);
        click(view(chooseBoth(screen), "next_button"));
        PaymentP2PFragment pay = waitShown(screen, PaymentP2PFragment.class);
        click(view(pay, "bank_transfer_button"));
        ((android.widget.Spinner) view(pay, "to_bank_spinner")).setSelection(1);
        ((android.widget.Spinner) view(pay, "from_bank_spinner")).setSelection(2);
        type(view(pay, "account_holder_edit_text"), "Amana Workshop");
        // The account number passes the screen's checks; the backend then rejects the transfer
        // through decideBankTransfer with false.
        type(view(pay, "account_number_edit_text"), "123");
        click(view(pay, "buy_button"));
        waitFor("the transfer", () -> order(NO_CREDIT, r, "status").equals("pendingConfirmation"));
        // The payment's id is read from the held order's paymentId.
        String payment = held(NO_CREDIT, r.get("_id").getAsString()).getAsJsonObject("orderId").getAsJsonObject("paymentId").get("_id").getAsString();
        backend.decideBankTransfer(payment, false);
        screen.finish();

        RequestMainP2PFragment list = shown(main, RequestMainP2PFragment.class);
        pull(view(list, "swipe"));
        RecyclerView rows = view(list, "request_recyclerview");
        // (?s) lets the dot match line breaks in the row's described text, and either language's
        // wording of the invalid payment is accepted.
        waitFor("the invalid payment", () -> describe(row(rows, rowOf(rows, r.get("customId").getAsString()))).matches("(?s).*(Invalid payment|غير صحيحة).*"));
        click(child(row(rows, rowOf(rows, r.get("customId").getAsString())), "request_card"));
        RequestActivity tracking = (RequestActivity) followStartedActivity();
        // A request with an order opens on its tracking fragment instead of the details.
        net.selvetia.android.b2b.modules.requests.OrderTrackingP2PFragment order = waitShown(tracking, net.selvetia.android.b2b.modules.requests.OrderTrackingP2PFragment.class);
        assertEquals(View.VISIBLE, view(order, "edit_payment_button").getVisibility());
        // Editing the payment goes back through the summary to a new payment screen, where cash on
        // delivery confirms the order.
        click(view(order, "edit_payment_button"));
        click(view(waitShown(tracking, RequestSummaryP2PFragment.class), "next_button"));
        PaymentP2PFragment again = waitShown(tracking, PaymentP2PFragment.class);
        click(view(again, "cash_on_delivery_button"));
        click(view(again, "buy_button"));
        waitFor("the order paid again", () -> order(NO_CREDIT, r, "status").equals("confirmed"));

        // The backend fake moves the order to shipped directly, with no step on screen.
        backend.setOrderStatus(order(NO_CREDIT, r, "_id"), "shipped");
        tracking.finish();
        // The same list is refreshed after finishing the tracking screen, and its rows are reused
        // by the wait below.
        pull(view(list, "swipe"));
        waitFor("the shipped order", () -> describe(row(rows, rowOf(rows, r.get("customId").getAsString()))).matches("(?s).*(Shipped|الشحن|تم الشحن).*"));
        click(child(row(rows, rowOf(rows, r.get("customId").getAsString())), "request_card"));
        RequestActivity shipped = (RequestActivity) followStartedActivity();
        // On a shipped order the tracking button opens the per-part tracking list.
        click(view(waitShown(shipped, net.selvetia.android.b2b.modules.requests.OrderTrackingP2PFragment.class), "tracking_button"));
        RequestTrackingP2PFragment parts = waitShown(shipped, net.selvetia.android.b2b.modules.requests.RequestTrackingP2PFragment.class);
        // Both branches are in the workshop's city: each row, the first too, gives the city period.
        RecyclerView tracked = view(parts, "parts_recycler_view");
        for (int i = 0; i < 2; i++) {
            assertTrue(describe(row(tracked, i)).contains(shipped.getString(R.string.one_working_day)));
        }
    }
}
