/*
 * Drives the new-request screen through a request for two new parts and checks each way of paying
 * the per-part fee, along with the record the backend then holds. toPayment walks the path every
 * test shares: a customer with a car, the form with two named parts, the fee tutorial, the summary
 * with its 30.0 total, and finally the payment screen. Each test passes its own mobile number, so
 * onlyRequest finds that test's request alone. fillBankTransfer and acceptAndPay are the steps the
 * payment tests repeat, and payment reads the payment object nested in a held request.
 */
package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import com.oppwa.mobile.connect.checkout.dialog.CheckoutActivity;

import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.modules.newRequest.HyperPayActivity;
import net.selvetia.android.b2b.modules.newRequest.NewRequestActivity;

import org.junit.Test;

/**
 * New parts for a Toyota cost a fee of 15 SAR a part, paid before the request goes
 * out, by wallet, bank transfer or card, less a discount code.
 */
public class PremiumRequestTest extends NewRequestScreens {

    /** Two new parts for a Toyota, through the tutorial and the summary to the payment screen. */
    private NewRequestActivity toPayment(String mobile) {
        // The mobile number keys the customer, and every test here passes a different one.
        newCustomerWithCar(mobile, TOYOTA, CAMRY, 2019);
        NewRequestActivity flow = openForm(1);
        // The second part row only exists after add_part_button is clicked, so the order of typing
        // and adding below matters.
        click(shown(flow, R.id.type_new_radio_button));
        RecyclerView rows = shown(flow, R.id.parts_recyclerview);
        type(partName(rows, 0), "فلتر زيت");
        click(shown(flow, R.id.add_part_button));
        type(partName(rows, 1), "مرآة جانبية");
        click(shown(flow, R.id.next_button));
        // The tutorial title only has to mention the fee of 15 per part before the test continues
        // past it.
        assertTrue(((TextView) shown(flow, R.id.title)).getText().toString().contains("15"));
        click(shown(flow, R.id.continue_button));
        // Two parts at 15 each give the 30.0 total, followed by the currency string.
        assertEquals("30.0 " + flow.getString(R.string.currncy), ((TextView) shown(flow, R.id.total_price_text_view)).getText().toString());
        waitForApp(); // the summary's wallet, which it hands on to the payment screen
        // The caller lands on the payment screen with the terms still unticked, so each test picks
        // its own method and accepts the terms itself.
        click(shown(flow, R.id.continue_pay_button));
        return flow;
    }

    private static void fillBankTransfer(Activity flow) {
        // The bank-transfer option has to be picked first, so that its bank spinners and account
        // fields are there to fill.
        click(shown(flow, R.id.bank_transfer_button));
        ((Spinner) shown(flow, R.id.to_bank__spinner)).setSelection(1);
        ((Spinner) shown(flow, R.id.from_bank_spinner)).setSelection(2);
        type(shown(flow, R.id.account_holder_edit_text), "Sara Ali");
        type(shown(flow, R.id.account_number_edit_text), "SA1234567890");
    }

    private static void acceptAndPay(Activity flow) {
        // The terms are ticked before pay because without them the pay button only shows the
        // validate_terms message, as paymentNeedsTheTermsAndTheTransferDetails checks.
        click(shown(flow, R.id.terms_check_box));
        click(shown(flow, R.id.continue_pay_button));
    }

    /**
     * The held request carries its payment as an object under paymentId, from which the tests read
     * method, amount and transfer details.
     */
    private static JsonObject payment(JsonObject request) {
        return request.getAsJsonObject("paymentId");
    }

    @Test
    public void paysTheFeeByCard() {
        NewRequestActivity flow = toPayment("580000101");
        // The email field is prefilled from the user's account, so paying by card here needs no
        // typing.
        assertEquals("sara@example.com", ((TextView) shown(flow, R.id.email_edit_text)).getText().toString());
        acceptAndPay(flow);
        // Two activities start in turn: first the card payment activity, then the checkout screen
        // it opens.
        Activity hyperPay = followWhenStarted("the card payment");
        assertTrue(hyperPay instanceof HyperPayActivity);
        Activity checkout = followWhenStarted("the checkout");
        assertTrue(checkout instanceof CheckoutActivity);
        // The card holder pays on the checkout screen; the payment service tells the backend.
        backend.markHyperpayPaid(checkout.getIntent().getStringExtra(CheckoutActivity.EXTRA_CHECKOUT_ID));
        // The payment is already marked on the backend, so once the checkout's result is handed
        // back the card payment activity's verification succeeds and it finishes itself.
        checkout.finish();
        returnResult(hyperPay, checkout);
        waitFor("the verification", hyperPay::isFinishing);
        // Handing its result back to the request flow decides the final dialog, which reads paid
        // here and paid_failed when the backend was never told of a payment.
        returnResult(flow, hyperPay);
        assertEquals(flow.getString(R.string.paid), clickDone());
        assertTrue(flow.isFinishing());
        // The card path sets premiumPaytabsPaid, whereas the wallet path below sets
        // premiumBankPaid.
        assertTrue(Globals.premiumPaytabsPaid);

        JsonObject request = onlyRequest("580000101");
        assertTrue(request.get("isPremiumPaid").getAsBoolean());
        assertEquals("creditCard", payment(request).get("method").getAsString());
        // The card is charged the full 30.0 for the two parts.
        assertEquals(30.0, payment(request).get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void paysTheFeeFromTheWallet() {
        signIn("580000102", false);
        // Signing in first lets the wallet be credited with 100 before toPayment, so the summary
        // already reads that balance.
        backend.creditWallet("580000102", 100, true);
        NewRequestActivity flow = toPayment("580000102");
        // A balance of 100 covers the 30.0 fee, so the payment channels are absent and only the
        // enough-balance notice shows.
        assertNull(peek(flow, R.id.payment_channels));
        shown(flow, R.id.wallet_balance_enough);
        acceptAndPay(flow);
        clickDone();
        assertTrue(flow.isFinishing());
        assertTrue(Globals.premiumBankPaid);

        JsonObject request = onlyRequest("580000102");
        assertTrue(request.get("isPremiumPaid").getAsBoolean());
        assertEquals("wallet", payment(request).get("method").getAsString());
        // The fee comes out of the wallet: 100 - 30 leaves 70.0 refundable.
        assertEquals(70.0, backend.wallet("580000102").get("refundableAmount").getAsDouble(), 0.001);
    }

    @Test
    public void paysTheFeeByBankTransfer() {
        NewRequestActivity flow = toPayment("580000103");
        fillBankTransfer(flow);
        acceptAndPay(flow);
        // A transfer is not paid yet, so the done dialog shows payment_check and the request waits
        // as premiumNotConfirmed.
        assertEquals(flow.getString(R.string.payment_check), clickDone());
        assertTrue(flow.isFinishing());

        JsonObject request = onlyRequest("580000103");
        assertEquals("premiumNotConfirmed", request.get("status").getAsString());
        JsonObject transfer = payment(request).getAsJsonObject("transfer");
        assertEquals("Sara Ali", transfer.get("accountHolder").getAsString());
        assertEquals("SA1234567890", transfer.get("accountNumber").getAsString());
        assertEquals(30.0, payment(request).get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void aDiscountCodeHalvesTheFee() {
        NewRequestActivity flow = toPayment("580000104");
        click(shown(flow, R.id.coupoun_entry_field_reveal));
        type(shown(flow, R.id.cobon_edit_text), "HALFQUOTE");
        click(shown(flow, R.id.check_text_view));
        // The backend checks the code; a disabled code field marks an accepted code, which is why
        // the wait ends on it.
        waitFor("the code's check", () -> !shown(flow, R.id.cobon_edit_text).isEnabled());
        assertEquals(flow.getString(R.string.correct_amount_voucher), ((TextView) shown(flow, R.id.voucher_text_view)).getText().toString());
        // HALFQUOTE halves 30.0 to 15.0, which the pay button shows at the start of its text.
        assertTrue(((TextView) shown(flow, R.id.total_price_in_payment_button)).getText().toString().startsWith("15.0 "));
        fillBankTransfer(flow);
        acceptAndPay(flow);
        clickDone();

        JsonObject request = onlyRequest("580000104");
        assertEquals("HALFQUOTE", request.get("discountCode").getAsString());
        assertEquals(15.0, payment(request).get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void aFreeQuoteCodeSendsTheRequestWithoutPayment() {
        NewRequestActivity flow = toPayment("580000105");
        click(shown(flow, R.id.coupoun_entry_field_reveal));
        type(shown(flow, R.id.cobon_edit_text), "FREEQUOTE");
        click(shown(flow, R.id.check_text_view));
        waitFor("the code's check", () -> !shown(flow, R.id.cobon_edit_text).isEnabled());
        // A free code replaces the price on the pay button with the free_paid_quotation text, and
        // paying then needs only the terms, with no method picked.
        assertEquals(flow.getString(R.string.free_paid_quotation), ((TextView) shown(flow, R.id.total_price_in_payment_button)).getText().toString());
        acceptAndPay(flow);
        assertEquals(flow.getString(R.string.paid), clickDone());

        JsonObject request = onlyRequest("580000105");
        assertTrue(request.get("isPremiumPaid").getAsBoolean());
        // The request counts as paid, with voucher recorded as its method.
        assertEquals("voucher", payment(request).get("method").getAsString());
    }

    @Test
    public void wrongOrMissingCodesAreRefused() {
        NewRequestActivity flow = toPayment("580000106");
        click(shown(flow, R.id.coupoun_entry_field_reveal));
        // Checking with the field still empty is refused with the validte_voucher_code message.
        click(shown(flow, R.id.check_text_view));
        assertEquals(flow.getString(R.string.validte_voucher_code), message(flow));
        type(shown(flow, R.id.cobon_edit_text), "SAVE10");
        click(shown(flow, R.id.check_text_view));
        // A rejected code shows the response layout instead of disabling the field, so the wait
        // looks for that layout and the field stays editable for another try.
        waitFor("the code's check", () -> peek(flow, R.id.response_layout) != null);
        assertEquals(flow.getString(R.string.wrong_voucher), ((TextView) shown(flow, R.id.voucher_text_view)).getText().toString());
        assertTrue(shown(flow, R.id.cobon_edit_text).isEnabled());
    }

    @Test
    public void paymentNeedsTheTermsAndTheTransferDetails() {
        NewRequestActivity flow = toPayment("580000107");
        // Each click of pay stops at the first missing item and reports it, in this order: terms,
        // target bank, source bank, account holder, account number.
        click(shown(flow, R.id.continue_pay_button));
        assertEquals(flow.getString(R.string.validate_terms), message(flow));
        click(shown(flow, R.id.terms_check_box));
        click(shown(flow, R.id.bank_transfer_button));
        click(shown(flow, R.id.continue_pay_button));
        assertEquals(flow.getString(R.string.select_to_bank), message(flow));
        ((Spinner) shown(flow, R.id.to_bank__spinner)).setSelection(1);
        click(shown(flow, R.id.continue_pay_button));
        assertEquals(flow.getString(R.string.select_from_bank), message(flow));
        ((Spinner) shown(flow, R.id.from_bank_spinner)).setSelection(1);
        click(shown(flow, R.id.continue_pay_button));
        assertEquals(flow.getString(R.string.validate_account_holder),
                ((TextInputLayout) shown(flow, R.id.account_holder_text_input_layout)).getError().toString());
        type(shown(flow, R.id.account_holder_edit_text), "Sara Ali");
        click(shown(flow, R.id.continue_pay_button));
        assertEquals(flow.getString(R.string.validate_account_number),
                ((TextInputLayout) shown(flow, R.id.account_number_text_input_layout)).getError().toString());
        // After the half-second idle, the backend holds no request, so none of the refused
        // attempts left one behind.
        idle(500);
        assertEquals(0, backend.requests("580000107").size());
    }

    @Test
    public void cardPaymentNeedsAValidEmailAndStaysUnpaidUntilPaid() {
        NewRequestActivity flow = toPayment("580000108");
        click(shown(flow, R.id.terms_check_box));
        // The empty case is checked first and a malformed address next, each with its own error on
        // the same input layout.
        type(shown(flow, R.id.email_edit_text), "");
        click(shown(flow, R.id.continue_pay_button));
        TextInputLayout email = shown(flow, R.id.email_text_input_layout);
        assertEquals(flow.getString(R.string.validate_email), email.getError().toString());
        type(shown(flow, R.id.email_edit_text), "sara@");
        click(shown(flow, R.id.continue_pay_button));
        assertEquals(flow.getString(R.string.validate_correct_email), email.getError().toString());
        type(shown(flow, R.id.email_edit_text), "sara.ali@example.com");
        click(shown(flow, R.id.continue_pay_button));
        Activity hyperPay = followWhenStarted("the card payment");
        Activity checkout = followWhenStarted("the checkout");
        // The checkout is finished without the backend being told of a payment, so the
        // verification fails.
        checkout.finish();
        returnResult(hyperPay, checkout);
        waitFor("the verification", hyperPay::isFinishing);
        returnResult(flow, hyperPay);
        // A failed card payment shows paid_failed and leaves the flow open for another attempt.
        assertEquals(flow.getString(R.string.paid_failed), clickDone());
        assertFalse(flow.isFinishing());

        JsonObject request = onlyRequest("580000108");
        assertEquals("premiumUnpaid", request.get("status").getAsString());
        // The corrected email typed on the payment screen is saved to the user even though the
        // payment failed.
        assertEquals("sara.ali@example.com", backend.user("580000108").get("email").getAsString());
    }
}
