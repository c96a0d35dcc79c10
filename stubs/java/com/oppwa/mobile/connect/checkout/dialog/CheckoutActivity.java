/* Stand-in for the OPPWA (HyperPay) checkout screen (com.oppwa.mobile:connect, class
 * com.oppwa.mobile.connect.checkout.dialog.CheckoutActivity), which the registry does not serve. Written from
 * the app's callers: a billing service that never takes a card. It says so on a plain screen and returns to
 * the caller with RESULT_CANCELED, so the payment stays unpaid; only the backend stand-in decides whether a
 * payment is paid. */
package com.oppwa.mobile.connect.checkout.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Started with {@link #EXTRA_CHECKOUT_ID}, it shows that card payment is a stand-in here and the
 * checkout id; its "Back to the app" button and the back key both close it with RESULT_CANCELED and
 * the checkout id in the result. It never sends the {@link #ACTION_ON_BEFORE_SUBMIT} broadcast and
 * never answers RESULT_OK.
 */
public class CheckoutActivity extends Activity {
    /** The broadcast a checkout sends before it submits a payment. */
    public static final String ACTION_ON_BEFORE_SUBMIT = "com.oppwa.mobile.connect.checkout.ACTION_ON_BEFORE_SUBMIT";
    /** The checkout id (String) this screen is started with; also in its result. */
    public static final String EXTRA_CHECKOUT_ID = "com.oppwa.mobile.connect.checkout.EXTRA_CHECKOUT_ID";
    /** Whether the payment was aborted (boolean), with ACTION_ON_BEFORE_SUBMIT. */
    public static final String EXTRA_TRANSACTION_ABORTED = "com.oppwa.mobile.connect.checkout.EXTRA_TRANSACTION_ABORTED";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Card payment");
        String checkoutId = getIntent().getStringExtra(EXTRA_CHECKOUT_ID);
        // The only answer this screen gives, set now so it holds however the screen is left.
        Intent result = new Intent();
        if (checkoutId != null) {
            result.putExtra(EXTRA_CHECKOUT_ID, checkoutId);
        }
        setResult(RESULT_CANCELED, result);

        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics()));
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(this);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        message.setText("Card payment is a stand-in here: no card can be charged, so this payment stays unpaid."
                + (checkoutId != null ? "\n\nCheckout " + checkoutId : ""));
        content.addView(message);

        Button back = new Button(this);
        back.setText("Back to the app");
        back.setOnClickListener(v -> finish());
        content.addView(back);

        setContentView(content);
    }
}
