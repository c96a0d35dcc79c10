/*
 * Reacts to the payment SDK's before-submit broadcast by reopening CheckoutActivity with the same
 * checkout id and the transaction marked as not aborted. Broadcasts with any other action are
 * ignored.
 */
package net.selvetia.android.b2b.modules.hyperPay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oppwa.mobile.connect.checkout.dialog.CheckoutActivity;

public class HyperPayCheckoutReceiver extends BroadcastReceiver {
    public HyperPayCheckoutReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CheckoutActivity.ACTION_ON_BEFORE_SUBMIT.equals(intent.getAction())) {
            String checkoutId = intent.getStringExtra(CheckoutActivity.EXTRA_CHECKOUT_ID);
            Intent checkoutIntent = new Intent(context, CheckoutActivity.class);
            checkoutIntent.setAction(CheckoutActivity.ACTION_ON_BEFORE_SUBMIT);
            // Needed because the receiver's context is not an activity, and starting an activity
            // from such a context requires a new task.
            checkoutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            checkoutIntent.putExtra(CheckoutActivity.EXTRA_CHECKOUT_ID, checkoutId);
            checkoutIntent.putExtra(CheckoutActivity.EXTRA_TRANSACTION_ABORTED, false);
            context.startActivity(checkoutIntent);
        }
    }
}
