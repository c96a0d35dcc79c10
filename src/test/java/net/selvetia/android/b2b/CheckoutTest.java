/*
 * Drives checkout through the app's real screens against a test backend, then checks both what the
 * screens show and the order JSON the backend ends up holding. Each test signs in a number, seeds
 * a request or a pending order, starts the main activity and walks from the request or order to
 * the shipping details and then the payment screen. signedInApp must run first in every test,
 * because the mobile field it sets is the key for each backend lookup. summaryFromRequest and
 * payByCard link the screens together. Card payment is simulated by building the intercepted card
 * activity by hand and passing its results back to the main activity.
 */
package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.modules.newRequest.HyperPayActivity;
import net.selvetia.android.b2b.modules.orders.OrderDetailsFragment;
import net.selvetia.android.b2b.modules.requests.CargoInformationFragment;
import net.selvetia.android.b2b.modules.requests.RequestSummaryFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Checking out chosen quotations, an order voucher, paying by wallet, bank, cash or card. */
public class CheckoutTest extends OrderScreens {

    /**
     * Expected messages are resolved from the app's own resources, so the assertions compare the
     * exact text the screens set.
     */
    private String string(int id) {
        return app.getString(id);
    }

    /** Requests tab, the request's details, every part's first quotation into the cart, continue: the summary. */
    private SupportFragment summaryFromRequest(MainActivity main, int parts) {
        // Each call reads the fragment that is on top right now; after every tap that opens a
        // screen, the result is read again rather than reused.
        SupportFragment list = top(main);
        RecyclerView requests = view(list, R.id.request_recyclerview);
        // The test seeded exactly one request, so it waits for exactly one row; tapping before the
        // adapter fills would hit no card.
        waitFor("the request", () -> requests.getAdapter().getItemCount() == 1);
        click(row(requests, 0).findViewById(R.id.request_card));
        SupportFragment details = top(main);
        // Each part gets its first quotation, row 0 of the quotations list, added to the cart in
        // turn; the loop relies on the parts list's position deciding which part's quotations that
        // list shows.
        for (int part = 0; part < parts; part++) {
            // The first part is already in view; later parts are scrolled to, and idle(1000) lets
            // the smooth scroll settle before row 0 is read.
            if (part > 0) {
                ((RecyclerView) view(details, R.id.parts_recycler_view)).smoothScrollToPosition(part);
                idle(1000);
            }
            // A lambda can only capture an effectively final local, and the loop variable changes,
            // so its value is copied here.
            int chosen = part;
            click(row(view(details, R.id.quotas_recycler_view), 0).findViewById(R.id.add_to_cart_button));
            // This waits until the backend marks partsIds[chosen] of the number's first request as
            // selected, so one cart update has landed before the next part is touched.
            waitFor("the quotation in the cart", () -> backend.requests(mobile).get(0).getAsJsonObject()
                    .getAsJsonArray("partsIds").get(chosen).getAsJsonObject().get("selected").getAsBoolean());
        }
        click(view(details, R.id.continue_pay_button));
        SupportFragment summary = top(main);
        // Continue must open the summary and nothing else; the callers read its price fields
        // straight away.
        assertTrue(summary instanceof RequestSummaryFragment);
        return summary;
    }

    /**
     * The number signed in by signedInApp; order, status and request lookups all use it, so it is
     * only valid after that call.
     */
    private String mobile;

    /**
     * The number is stored before signing in so the backend lookups later in the test match the
     * signed-in user.
     */
    private void signedInApp(String mobile) {
        this.mobile = mobile;
        signIn(mobile, false);
    }

    /** Card payment: HyperPayActivity, the checkout screen, and back; paid only if the test marks the checkout paid. */
    private void payByCard(MainActivity main, boolean markPaid) {
        // A lambda can't assign a local, so the matching start request is passed out through this
        // one-element array.
        IntentForResult[] hyperPay = new IntentForResult[1];
        waitFor("the card payment screen", () -> {
            IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
            // getNextStartedActivityForResult consumes each recorded start, so any starts for
            // other activities are dropped until one targets the card activity; null means none
            // has been recorded yet, and waitFor tries again.
            while (next != null && !next.intent.getComponent().getClassName().equals(HyperPayActivity.class.getName())) {
                next = shadowOf(main).getNextStartedActivityForResult();
            }
            hyperPay[0] = next;
            return next != null;
        });
        // Robolectric records started activities but never runs them, so the card activity is
        // built by hand from the captured intent and taken through its lifecycle.
        ActivityController<HyperPayActivity> card = Robolectric.buildActivity(HyperPayActivity.class, hyperPay[0].intent).setup();
        // peek only checks for a start without consuming it; the next line then takes it.
        waitFor("the checkout", () -> shadowOf(card.get()).peekNextStartedActivityForResult() != null);
        IntentForResult checkout = shadowOf(card.get()).getNextStartedActivityForResult();
        // The backend reports this checkout id as paid only when the test asks for it; that is
        // what decides the result the app shows afterwards.
        if (markPaid) {
            backend.markHyperpayPaid(checkout.intent.getStringExtra("com.oppwa.mobile.connect.checkout.EXTRA_CHECKOUT_ID"));
        }
        // The checkout screen always answers RESULT_CANCELED with an empty intent, so paid or
        // failed depends only on what the backend reports for the checkout id.
        shadowOf(card.get()).receiveResult(checkout.intent, Activity.RESULT_CANCELED, new Intent());
        // The card activity finishing means it has settled on its result code and intent.
        waitFor("the verdict", () -> card.get().isFinishing());
        // The card activity's result is handed back under the main activity's original start
        // request, which closes the loop the app opened.
        shadowOf(main).receiveResult(hyperPay[0].intent, shadowOf(card.get()).getResultCode(), shadowOf(card.get()).getResultIntent());
    }

    @Test
    public void checkOutChosenQuotationsAndPayCashOnDelivery() throws Exception {
        // Each test uses its own number, so the orders and wallets seeded by different tests stay
        // apart in the backend.
        signedInApp("510000011");
        // One new request with two parts; the matching quote call prices them 120 and 40.
        Request r = request(mobile, "new", "Front brake pads", "Oil filter");
        quote(r, 120, 40);
        MainActivity main = startApp();

        SupportFragment summary = summaryFromRequest(main, 2);
        // Worked totals: parts 120 + 40 = 160, delivery 25, so the total shown is 185.
        assertTrue(text(summary, R.id.part_price_text_view).startsWith("160.00"));
        assertTrue(text(summary, R.id.delivery_fees_text_view).startsWith("25.00"));
        assertTrue(text(summary, R.id.total_price_text_view).startsWith("185.00"));
        click(view(summary, R.id.continue_pay_button));
        SupportFragment cargo = top(main);
        assertTrue(cargo instanceof CargoInformationFragment);
        // The shipping details come filled from the profile; the name and the signed-in number are
        // checked next.
        prefilled(cargo);
        assertEquals("Sara", text(cargo, R.id.first_name_edit_text));
        assertEquals(mobile, text(cargo, R.id.mobile_edit_text));
        SupportFragment pay = payment(main, cargo);
        assertTrue(text(pay, R.id.total_price_text_view).startsWith("185.00"));
        // The cash-on-delivery fee is shown before it is chosen; choosing it raises the total from
        // 185 to 205.
        assertTrue(text(pay, R.id.cash_on_delivery_fees_text).startsWith("+20"));
        click(view(pay, R.id.cash_on_delivery_button));
        assertTrue(text(pay, R.id.total_price_text_view).startsWith("205.00"));
        // The terms are accepted before continuing, because an unaccepted box is refused first
        // (see termsBankDetailsAndCardEmailAreChecked).
        acceptTerms(pay);
        click(view(pay, R.id.continue_pay_button));

        Dialog done = dialogShown("the order's confirmation");
        // The backend order must show the cash-on-delivery total of 205, both parts and the
        // prefilled district and landmark.
        JsonObject order = order(mobile, 0);
        assertEquals("confirmed", order.get("status").getAsString());
        assertTrue(order.get("cashOnDelivery").getAsBoolean());
        assertEquals(205.0, order.get("totalAmount").getAsDouble(), 0.001);
        assertEquals(2, order.getAsJsonArray("partsIds").size());
        JsonObject address = order.getAsJsonObject("deliveryTo").getAsJsonObject("address");
        assertEquals("Olaya", address.get("district").getAsString());
        assertEquals("Near the tower", address.get("landmark").getAsString());
        // Done: back to the requests, which open the new order.
        click(done.findViewById(R.id.done_button));
        // The done button's route goes through the requests to the new order, whose details must
        // repeat the 205 total.
        waitFor("the new order's details", () -> top(main) instanceof OrderDetailsFragment);
        assertTrue(text(top(main), R.id.total_price_text_view).startsWith("205.00"));
    }

    @Test
    public void shippingDetailsAreCheckedFieldByField() throws Exception {
        signedInApp("510000012");
        // A pending order opened from the orders tab leads to the same shipping details screen as
        // the request flow.
        pendingOrder(mobile, 90);
        MainActivity main = startApp();
        SupportFragment cargo = cargoFromOrders(main, orderDetails(main));
        View go = view(cargo, R.id.continue_pay_button);

        // Each field is emptied, refused, then filled in order, so every check after the first
        // only fires once the fields before it pass.
        type(view(cargo, R.id.first_name_edit_text), "");
        click(go);
        // Names and mobile are refused with a snackbar, while district and street show an inline
        // error on their input layout.
        expectSnackbar(main, string(R.string.validate_first_name));
        type(view(cargo, R.id.first_name_edit_text), "Sara");
        type(view(cargo, R.id.last_name_edit_text), "");
        click(go);
        expectSnackbar(main, string(R.string.validate_last_name));
        type(view(cargo, R.id.last_name_edit_text), "Ali");
        click(go);
        assertEquals(string(R.string.validate_district), inlineError(cargo, R.id.district_text_input_layout));
        type(view(cargo, R.id.district_edit_text), "Olaya");
        // Typing into the district clears its inline error straight away, without another tap on
        // continue.
        assertEquals("", inlineError(cargo, R.id.district_text_input_layout));
        click(go);
        assertEquals(string(R.string.validate_street), inlineError(cargo, R.id.street_text_input_layout));
        type(view(cargo, R.id.street_edit_text), "Tahlia");
        type(view(cargo, R.id.mobile_edit_text), "");
        click(go);
        expectSnackbar(main, string(R.string.validate_mobile));
        type(view(cargo, R.id.mobile_edit_text), "512345678");
        // Another area clears the city.
        click(view(cargo, R.id.area_button));
        // pick(1) takes the second row of the area picker; a different area resets the city button
        // to its select prompt.
        pick(1);
        assertEquals(string(R.string.select_city), text(cargo, R.id.city_button));
        click(go);
        expectSnackbar(main, string(R.string.validate_city));

        // Every failed check keeps the shipping screen on top and sends nothing, so the order gets
        // no delivery address.
        assertTrue(top(main) == cargo);
        assertFalse(order(mobile, 0).getAsJsonObject("deliveryTo").has("address"));
    }

    @Test
    public void applyAnOrderVoucherThenPay() throws Exception {
        signedInApp("510000013");
        // The order is seeded with 300 and 50; the payment screen shows 375 before any voucher.
        pendingOrder(mobile, 300, 50);
        MainActivity main = startApp();
        SupportFragment pay = payment(main, cargoFromOrders(main, orderDetails(main)));
        click(view(pay, R.id.coupoun_entry_field_reveal));
        type(view(pay, R.id.cobon_edit_text), "SAVE10");
        // The check link sends the typed code; the response layout only becomes visible once the
        // server answers.
        click(view(pay, R.id.check_text_view));

        waitFor("the voucher applied", () -> view(pay, R.id.response_layout).getVisibility() == View.VISIBLE);
        assertEquals(string(R.string.correct_amount_voucher), text(pay, R.id.voucher_text_view));
        // Worked discount: 375 − 35 = 340 for the total shown.
        assertTrue(text(pay, R.id.discount_text_view).startsWith("35.0"));
        assertTrue(text(pay, R.id.total_price_text_view).startsWith("340.0"));
        // The same code again is refused on the screen.
        click(view(pay, R.id.check_text_view));
        expectSnackbar(main, string(R.string.validate_used_voucher));
        // Editing the code drops the discount shown.
        type(view(pay, R.id.cobon_edit_text), "SAVE1");
        assertEquals(View.GONE, view(pay, R.id.discount_layout).getVisibility());
        assertTrue(text(pay, R.id.total_price_text_view).startsWith("375.0"));
        type(view(pay, R.id.cobon_edit_text), "SAVE10");
        click(view(pay, R.id.check_text_view));
        waitFor("the voucher applied again", () -> view(pay, R.id.discount_layout).getVisibility() == View.VISIBLE);

        acceptTerms(pay);
        // The bank transfer is the method that makes a payment record, whose amount must be the
        // discounted 340.
        fillBankTransfer(pay);
        click(view(pay, R.id.continue_pay_button));
        dialogShown("the transfer's confirmation");
        JsonObject order = order(mobile, 0);
        assertEquals("SAVE10", order.get("voucherCode").getAsString());
        assertEquals(35.0, order.get("discountAmount").getAsDouble(), 0.001);
        assertEquals(340.0, order.getAsJsonObject("paymentId").get("amount").getAsDouble(), 0.001);
    }

    // A wallet too small for the order is taken off once, however often the voucher is applied.
    @Test
    public void aVoucherAppliedTwiceWithPartOfTheWalletLeavesTheRestToTransfer() throws Exception {
        signedInApp("510000021");
        // A wallet of 100 is credited before the order, so it is smaller than the 375 total.
        backend.creditWallet(mobile, 100, true);
        pendingOrder(mobile, 300, 50);
        MainActivity main = startApp();
        SupportFragment pay = payment(main, cargoFromOrders(main, orderDetails(main)));
        click(view(pay, R.id.coupoun_entry_field_reveal));
        // Applying, editing and applying again exercises the recalculation three times; waitForApp
        // after each keeps one answer from overlapping the next.
        for (String code : new String[] {"SAVE10", "SAVE1", "SAVE10"}) {
            type(view(pay, R.id.cobon_edit_text), code);
            click(view(pay, R.id.check_text_view));
            waitForApp();
        }
        acceptTerms(pay);
        fillBankTransfer(pay);
        click(view(pay, R.id.continue_pay_button));
        dialogShown("the transfer's confirmation");
        // Worked total: 340 after the voucher, minus the 100 wallet once, leaves 240 for the
        // transfer; taking the wallet twice would leave 140.
        assertEquals(240.0, order(mobile, 0).getAsJsonObject("paymentId").get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void aVoucherEmptyUnknownOrUsedIsRefused() throws Exception {
        signedInApp("510000014");
        // An earlier order paid with SAVE10 makes that code used for this number.
        paidElsewhere(pendingOrder(mobile, 60), "SAVE10");
        pendingOrder(mobile, 300, 50);
        MainActivity main = startApp();
        SupportFragment pay = payment(main, cargoFromOrders(main, orderDetails(main)));
        click(view(pay, R.id.coupoun_entry_field_reveal));

        // An empty code is refused on the screen before anything is sent.
        click(view(pay, R.id.check_text_view));
        expectSnackbar(main, string(R.string.validte_voucher_code));
        for (String code : new String[] {"NOPE", "OLD5", "SAVE10"}) { // unknown, inactive (case 0), used before (case 2)
            type(view(pay, R.id.cobon_edit_text), code);
            click(view(pay, R.id.check_text_view));
            waitFor("the answer for " + code, () -> view(pay, R.id.response_layout).getVisibility() == View.VISIBLE);
            assertEquals(code, string(R.string.wrong_voucher), text(pay, R.id.voucher_text_view));
            assertEquals(View.GONE, view(pay, R.id.discount_layout).getVisibility());
        }
        // No refused code is saved on the order; voucherCode stays empty.
        assertEquals("", order(mobile, 0).get("voucherCode").getAsString());
    }

    @Test
    public void payFromTheWalletWhenItCoversTheTotal() throws Exception {
        signedInApp("510000015");
        // A wallet of 1000 covers the 375 total, so the screen shows the enough-balance note and
        // hides the payment channels.
        backend.creditWallet(mobile, 1000, true);
        pendingOrder(mobile, 300, 50);
        MainActivity main = startApp();
        SupportFragment pay = payment(main, cargoFromOrders(main, orderDetails(main)));

        assertEquals(View.VISIBLE, view(pay, R.id.wallet_balance_enough).getVisibility());
        assertEquals(View.GONE, view(pay, R.id.payment_channels).getVisibility());
        acceptTerms(pay);
        click(view(pay, R.id.continue_pay_button));
        dialogShown("the payment's confirmation");
        assertEquals("confirmed", status(mobile));
        // Worked balance: 1000 − 375 = 625 left after paying.
        assertEquals(625, backend.wallet(mobile).get("amount").getAsInt());
    }

    @Test
    public void payByCardStaysUnpaidUntilTheCheckoutIsPaid() throws Exception {
        signedInApp("510000016");
        pendingOrder(mobile, 300, 50);
        MainActivity main = startApp();
        SupportFragment pay = payment(main, cargoFromOrders(main, orderDetails(main)));
        acceptTerms(pay);
        click(view(pay, R.id.credit_card_button));
        click(view(pay, R.id.continue_pay_button));
        // The checkout is not marked paid, so the app shows the failed dialog and the order stays
        // pendingPayment.
        payByCard(main, false);
        Dialog failed = dialogShown("the failed payment");
        assertEquals(string(R.string.paid_failed), dialogText(failed, R.id.dialog_message));
        assertEquals("pendingPayment", status(mobile));

        click(failed.findViewById(R.id.done_button));
        // The done button leaves the payment screen, so the second attempt opens it again from the
        // orders tab.
        pay = payment(main, cargoFromOrders(main, orderDetails(main)));
        acceptTerms(pay);
        click(view(pay, R.id.continue_pay_button));
        // This time the checkout id is marked paid, so the same path ends with the paid dialog, a
        // confirmed order and creditCard as the method.
        payByCard(main, true);
        Dialog paid = dialogShown("the paid order");
        assertEquals(string(R.string.paid), dialogText(paid, R.id.dialog_message));
        assertEquals("confirmed", status(mobile));
        assertEquals("creditCard", order(mobile, 0).getAsJsonObject("paymentId").get("method").getAsString());
    }

    @Test
    public void cashOnDeliveryAddsTheCityFeeAndIsNotOfferedWhereTheCityHasNone() throws Exception {
        signedInApp("510000017");
        // An order of 100 shows 125 without the fee and 145 with it, so the city's fee is 20.
        pendingOrder(mobile, 100);
        MainActivity main = startApp();
        SupportFragment cargo = cargoFromOrders(main, orderDetails(main));
        SupportFragment pay = payment(main, cargo);
        assertEquals(View.VISIBLE, view(pay, R.id.cash_on_delivery_button).getVisibility());
        click(view(pay, R.id.cash_on_delivery_button));
        // Choosing cash on delivery again keeps the total at 145; switching to card removes the
        // fee.
        click(view(pay, R.id.cash_on_delivery_button)); // a second tap adds no second fee
        assertTrue(text(pay, R.id.total_price_text_view).startsWith("145.00"));
        click(view(pay, R.id.credit_card_button));
        assertTrue(text(pay, R.id.total_price_text_view).startsWith("125.00"));

        // Back returns to the same shipping fragment instance, whose city can then be changed.
        main.onBackPressed();
        assertTrue(top(main) == cargo);
        waitForApp(); // the shipping details load their areas again, with the profile's city
        click(view(cargo, R.id.city_button));
        // pick(1) selects a city with no cash-on-delivery fee; the next payment screen hides that
        // option.
        pick(1);
        pay = payment(main, cargo);
        assertEquals(View.GONE, view(pay, R.id.cash_on_delivery_button).getVisibility());
    }

    @Test
    public void cashOnDeliveryIsNotOfferedForUsedPartsNorFrom3500() throws Exception {
        signedInApp("510000018");
        // A request for used parts, quoted at 150, goes through the request flow to the payment
        // screen.
        Request used = request(mobile, "used", "Side mirror");
        quote(used, 150);
        MainActivity main = startApp();
        SupportFragment summary = summaryFromRequest(main, 1);
        click(view(summary, R.id.continue_pay_button));
        SupportFragment cargo = top(main);
        prefilled(cargo);
        assertEquals(View.GONE, view(payment(main, cargo), R.id.cash_on_delivery_button).getVisibility());

        // A second order of 3600, above the 3500 limit, is opened from the orders tab of the same
        // main activity.
        pendingOrder(mobile, 3600);
        SupportFragment pay = payment(main, cargoFromOrders(main, orderDetails(main)));
        assertEquals(View.GONE, view(pay, R.id.cash_on_delivery_button).getVisibility());
    }

    @Test
    public void termsBankDetailsAndCardEmailAreChecked() throws Exception {
        signedInApp("510000019");
        pendingOrder(mobile, 200);
        MainActivity main = startApp();
        SupportFragment pay = payment(main, cargoFromOrders(main, orderDetails(main)));
        View go = view(pay, R.id.continue_pay_button);

        // Checks run in this order: terms, the bank to pay into, the bank paid from, the holder,
        // then the account number. Each fix reveals the next check.
        click(go);
        expectSnackbar(main, string(R.string.validate_terms));
        acceptTerms(pay);
        click(view(pay, R.id.bank_transfer_button));
        click(go);
        expectSnackbar(main, string(R.string.select_to_bank));
        ((android.widget.Spinner) view(pay, R.id.to_bank__spinner)).setSelection(2);
        click(go);
        expectSnackbar(main, string(R.string.select_from_bank));
        ((android.widget.Spinner) view(pay, R.id.from_bank_spinner)).setSelection(1);
        click(go);
        assertEquals(string(R.string.validate_account_holder), inlineError(pay, R.id.account_holder_text_input_layout));
        type(view(pay, R.id.account_holder_edit_text), "Sara Ali");
        click(go);
        assertEquals(string(R.string.validate_account_number), inlineError(pay, R.id.account_number_text_input_layout));

        // With card selected the e-mail is checked instead; it is refused when empty and when it
        // is not a full address.
        click(view(pay, R.id.credit_card_button));
        type(view(pay, R.id.email_edit_text), "");
        click(go);
        waitFor("the email check", () -> !inlineError(pay, R.id.email_text_input_layout).isEmpty());
        assertEquals(string(R.string.validate_email), inlineError(pay, R.id.email_text_input_layout));
        type(view(pay, R.id.email_edit_text), "sara@");
        click(go);
        waitFor("the email check", () -> inlineError(pay, R.id.email_text_input_layout).equals(string(R.string.validate_correct_email)));
        // None of the refusals reached the backend: the order stays pendingPayment with no payment
        // record.
        assertEquals("pendingPayment", status(mobile));
        assertFalse(order(mobile, 0).has("paymentId"));
    }

    @Test
    public void anOrderPaidMeanwhileIsRefusedWithTheServersMessage() throws Exception {
        signedInApp("510000020");
        String orderId = pendingOrder(mobile, 200);
        MainActivity main = startApp();
        SupportFragment pay = payment(main, cargoFromOrders(main, orderDetails(main)));
        // The order is marked paid after the payment screen has loaded, so the screen still shows
        // it as unpaid.
        paidElsewhere(orderId, null);
        acceptTerms(pay);
        click(view(pay, R.id.continue_pay_button));
        waitFor("the refusal", () -> !snackbar(main).isEmpty());
        // The server's refusal text is shown as it comes, not mapped to an app string.
        expectSnackbar(main, "The order is already paid");
        // The payment stored is the one paidElsewhere recorded; the refused attempt replaced
        // nothing.
        assertEquals("cod", order(mobile, 0).getAsJsonObject("paymentId").get("method").getAsString());
    }
}
