/*
 * Drives one payment through two server calls with the SDK's checkout screen between them.
 * checkoutId and amount are the state shared by the steps: they are set when the checkout is
 * created, read by the verify call and by finishWith, and kept in the saved instance state. A
 * recreated activity therefore goes on waiting for the running checkout instead of creating
 * another one. Every failure path, from either server call, ends through finishWith(false).
 */
package net.selvetia.android.b2b.modules.newRequest;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.oppwa.mobile.connect.checkout.dialog.CheckoutActivity;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.model.servicesModels.HyperpayPaymentResponse;
import net.selvetia.android.b2b.data.model.servicesModels.HyperpayVerifyResponse;

/**
 * Card payment of a request's fee ("isRequest") or of an order: creates a checkout on the server,
 * hands it to the payment SDK's checkout screen, then asks the server whether it was paid. Returns
 * RESULT_OK with "payment_success" and the paid "totalAmount".
 */
public class HyperPayActivity extends AppCompatActivity {
    /**
     * Tells the checkout screen's result apart from any other activity result in onActivityResult.
     */
    private static final int CHECKOUT_REQUEST_CODE = 242;

    private String requestId;
    private boolean isRequest;
    private String checkoutId;
    private float amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.hyper_pay_activity);
        // requestId carries a request's id or an order's id, as isRequest says; the create and
        // verify calls both take it.
        requestId = getIntent().getStringExtra("requestId");
        isRequest = getIntent().getBooleanExtra("isRequest", false);
        if (savedInstanceState != null) {
            checkoutId = savedInstanceState.getString("checkoutId");
            amount = savedInstanceState.getFloat("amount");
            // A saved checkout id means the checkout screen was already started; returning here
            // avoids a second checkout, and that screen's result still arrives in
            // onActivityResult.
            if (checkoutId != null) {
                return;
            }
        }

        DataListener<HyperpayPaymentResponse> listener = new DataListener<HyperpayPaymentResponse>() {
            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }

            @Override
            public void onResult(HyperpayPaymentResponse response) {
                // Anything but case 1 with a checkout id ends the screen unpaid, so a case 0
                // answer or a null id gives payment_success false.
                if (response == null || response.getCase() != 1 || response.getCheckoutId() == null) {
                    finishWith(false);
                    return;
                }
                checkoutId = response.getCheckoutId();
                // Stored before the checkout starts so that finishWith can report it and it
                // survives recreation.
                amount = response.getAmount();
                Intent checkout = new Intent(HyperPayActivity.this, CheckoutActivity.class);
                checkout.putExtra(CheckoutActivity.EXTRA_CHECKOUT_ID, checkoutId);
                startActivityForResult(checkout, CHECKOUT_REQUEST_CODE);
            }

            @Override
            public void onError(String error) {
                finishWith(false);
            }
        };
        if (isRequest) {
            Data.payment.requestPaymentHyperpay(requestId, listener);
        } else {
            Data.payment.orderPaymentHyperpay(requestId, listener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored, and the activity stays open.
        if (requestCode != CHECKOUT_REQUEST_CODE) {
            return;
        }
        // Whatever the checkout screen answered, only the server knows whether the checkout was
        // paid.
        DataListener<HyperpayVerifyResponse> listener = new DataListener<HyperpayVerifyResponse>() {
            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }

            @Override
            public void onResult(HyperpayVerifyResponse response) {
                // Paid only when the answer exists, has case 1 and says paid; a case 1 answer with
                // isPaid false still finishes unpaid.
                finishWith(response != null && response.getCase() == 1 && response.isPaid());
            }

            @Override
            public void onError(String error) {
                finishWith(false);
            }
        };
        if (isRequest) {
            Data.payment.verifyHyperpayRequestPayment(requestId, checkoutId, listener);
        } else {
            Data.payment.verifyHyperpayOrderPayment(requestId, checkoutId, listener);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("checkoutId", checkoutId);
        outState.putFloat("amount", amount);
    }

    private void finishWith(boolean paid) {
        Intent result = new Intent();
        result.putExtra("payment_success", paid);
        // amount is still 0 when no checkout was created, as on an early error.
        result.putExtra("totalAmount", amount);
        // RESULT_OK is set even when unpaid, so callers must read payment_success rather than the
        // result code.
        setResult(RESULT_OK, result);
        finish();
    }
}
