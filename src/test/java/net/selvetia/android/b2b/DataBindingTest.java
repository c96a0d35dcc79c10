/*
 * Checks the generated data-binding classes against real layouts under Robolectric. The tests
 * cover inflating into a parent, setting an activity's content with an included toolbar, and
 * pushing variables into views. Each test builds a bare Activity only to have a themed context to
 * inflate with.
 */
package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import net.selvetia.android.b2b.databinding.LoginActivityBinding;
import net.selvetia.android.b2b.databinding.WalletFragmentBinding;
import net.selvetia.android.b2b.databinding.ZendeskFragmentBinding;
import net.selvetia.android.b2b.data.model.Wallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The data-binding layer: layouts bound through the app's mapper give bindings of their views. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void inflateBindsTheLayoutsViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // Attaching to the parent (true) makes the binding's root the parent's first child, not a
        // detached view.
        ZendeskFragmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.zendesk_fragment, parent, true);
        assertSame(parent.getChildAt(0), binding.getRoot());
        assertSame(binding.getRoot().findViewById(R.id.button_new_ticket), binding.buttonNewTicket);
        // The root field and getRoot() must be the very same view object.
        assertSame(binding.getRoot(), binding.root);
    }

    @Test
    public void setContentViewBindsTheIncludedToolbar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The included toolbar layout gets a nested binding whose toolbar is the view the activity
        // itself finds by id.
        LoginActivityBinding binding = DataBindingUtil.setContentView(activity, R.layout.login_activity);
        assertNotNull(binding.toolbarLayout);
        assertSame(activity.findViewById(R.id.toolbar), binding.toolbarLayout.toolbar);
    }

    @Test
    public void variablesReachTheirViewsByBindingTags() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WalletFragmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.wallet_fragment, null, false);
        Wallet wallet = new Wallet();
        wallet.setRefundableAmount(12.5);
        binding.setWallet(wallet);
        binding.setWalletBalance("40.00");
        // The balance string reaches its label unchanged, while the refundable amount 12.5 is
        // shown as "12.50".
        assertEquals("40.00", binding.walletRefundableBalanceLabel.getText().toString());
        assertEquals("12.50", binding.textView610.getText().toString());
        assertSame(wallet, binding.getWallet());
    }
}
