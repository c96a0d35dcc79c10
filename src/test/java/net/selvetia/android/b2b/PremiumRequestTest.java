package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import net.selvetia.android.b2b.modules.newRequest.NewRequestActivity;

import org.junit.Test;

/** Jobs 22-23: a premium request and its fee. */
public class PremiumRequestTest extends NewRequestScreens {

    private NewRequestActivity toPayment(String mobile) {
        NewRequestActivity flow = openNewRequest();
        waitFor("the car list", () -> ((Spinner) shown(flow, R.id.cars_spinner)).getCount() == 1);
        click(shown(flow, R.id.type_new_radio_button));
        RecyclerView rows = shown(flow, R.id.parts_recyclerview);
        type((EditText) rows.getChildAt(0).findViewById(R.id.part_edit_text), "فلتر زيت");
        click(shown(flow, R.id.add_part_button));
        idle(100);
        type((EditText) rows.getChildAt(1).findViewById(R.id.part_edit_text), "مرآة جانبية");
        click(shown(flow, R.id.next_button));
        idle(100);
        System.out.println(describe(flow.getWindow().getDecorView()));
        click(shown(flow, R.id.continue_button));
        idle(100);
        System.out.println(describe(flow.getWindow().getDecorView()));
        click(shown(flow, R.id.continue_pay_button));
        idle(100);
        System.out.println(describe(flow.getWindow().getDecorView()));
        return flow;
    }

    @Test
    public void paysTheFeeByCard() {
        newCustomerWithCar("580000102", TOYOTA, CAMRY, 2019);
        NewRequestActivity flow = toPayment("580000102");
        click(shown(flow, R.id.terms_check_box));
        click(shown(flow, R.id.continue_pay_button));
        Activity hyperPay = followWhenStarted("the card payment");
        Activity checkout = followWhenStarted("the checkout");
        System.out.println(describe(checkout.getWindow().getDecorView()));
        checkout.finish();
        returnResult(hyperPay, checkout);
        waitFor("the verification", hyperPay::isFinishing);
        returnResult(flow, hyperPay);
        System.out.println(clickDone());
        System.out.println(backend.requests("580000102"));
    }

    @Test
    public void paysTheFeeByBankTransfer() {
        newCustomerWithCar("580000103", TOYOTA, CAMRY, 2019);
        NewRequestActivity flow = toPayment("580000103");
        click(shown(flow, R.id.bank_transfer_button));
        ((Spinner) shown(flow, R.id.to_bank__spinner)).setSelection(1);
        ((Spinner) shown(flow, R.id.from_bank_spinner)).setSelection(2);
        type(shown(flow, R.id.account_holder_edit_text), "Sara Ali");
        type(shown(flow, R.id.account_number_edit_text), "SA1234567890");
        click(shown(flow, R.id.terms_check_box));
        click(shown(flow, R.id.continue_pay_button));
        System.out.println(clickDone());
        System.out.println(backend.requests("580000103"));
        assertTrue(flow.isFinishing());
    }

    @Test
    public void discountCodes() {
        newCustomerWithCar("580000104", TOYOTA, CAMRY, 2019);
        NewRequestActivity flow = toPayment("580000104");
        click(shown(flow, R.id.coupoun_entry_field_reveal));
        click(shown(flow, R.id.check_text_view));
        System.out.println("empty: " + message(flow));
        type(shown(flow, R.id.cobon_edit_text), "NOSUCH");
        click(shown(flow, R.id.check_text_view));
        waitFor("the check", () -> peek(flow, R.id.response_layout) != null);
        System.out.println(describe(flow.getWindow().getDecorView()));
        type(shown(flow, R.id.cobon_edit_text), "HALFQUOTE");
        click(shown(flow, R.id.check_text_view));
        waitFor("the check", () -> !((TextView) shown(flow, R.id.cobon_edit_text)).isEnabled());
        System.out.println(describe(flow.getWindow().getDecorView()));
        click(shown(flow, R.id.terms_check_box));
        click(shown(flow, R.id.bank_transfer_button));
        ((Spinner) shown(flow, R.id.to_bank__spinner)).setSelection(1);
        ((Spinner) shown(flow, R.id.from_bank_spinner)).setSelection(2);
        type(shown(flow, R.id.account_holder_edit_text), "Sara Ali");
        type(shown(flow, R.id.account_number_edit_text), "SA1234567890");
        click(shown(flow, R.id.continue_pay_button));
        System.out.println(clickDone());
        System.out.println(backend.requests("580000104"));
    }

    @Test
    public void freeQuote() {
        newCustomerWithCar("580000105", TOYOTA, CAMRY, 2019);
        NewRequestActivity flow = toPayment("580000105");
        click(shown(flow, R.id.coupoun_entry_field_reveal));
        type(shown(flow, R.id.cobon_edit_text), "FREEQUOTE");
        click(shown(flow, R.id.check_text_view));
        waitFor("the check", () -> !((TextView) shown(flow, R.id.cobon_edit_text)).isEnabled());
        idle(100);
        System.out.println(describe(flow.getWindow().getDecorView()));
        click(shown(flow, R.id.terms_check_box));
        click(shown(flow, R.id.continue_pay_button));
        System.out.println(clickDone());
        System.out.println(backend.requests("580000105"));
    }

    @Test
    public void paysTheFeeFromTheWallet() {
        newCustomerWithCar("580000101", TOYOTA, CAMRY, 2019);
        backend.creditWallet("580000101", 100, true);
        NewRequestActivity flow = toPayment("580000101");
        click(shown(flow, R.id.terms_check_box));
        click(shown(flow, R.id.continue_pay_button));
        System.out.println(clickDone());
        System.out.println(backend.requests("580000101"));
        System.out.println(backend.wallet("580000101"));
        assertTrue(flow.isFinishing());
    }
}
