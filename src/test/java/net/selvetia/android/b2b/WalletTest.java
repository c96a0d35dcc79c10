/*
 * Each test signs in its own mobile number and credits that number's wallet on the backend before
 * start opens MainActivity, so the wallet screen shows the seeded amounts when it first loads. The
 * wallet helper navigates to the screen and waits for the refundable figure, and later assertions
 * rely on that wait having finished. Dialogs are reached through ShadowDialog.getLatestDialog.
 * Results are checked twice: on screen, and in the backend's wallet JSON and its recorded
 * "refund-ticket" messages. Those messages are kept per kind across all users, so tests take the
 * last one or compare counts.
 */
package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.selvetia.android.b2b.modules.profile.WalletFragment;
import net.selvetia.android.b2b.modules.requests.MadaWebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The wallet with its transactions, and a refund of its refundable balance. */
public class WalletTest extends AccountScreens {

    /** The wallet screen from the profile, once the backend's wallet is shown. */
    private static View wallet(MainActivity main, String refundable) {
        tab(main, PROFILE);
        click(on(main, PROFILE, R.id.go_to_wallet));
        View screen = reach(main, PROFILE, WalletFragment.class).getView();
        // Waits for an exact text match, so the caller must pass the amount as the screen formats
        // it, with two decimals ("70" would never match "70.00").
        waitFor("the wallet", () -> text(screen, R.id.textView610).equals(refundable));
        return screen;
    }

    @Test
    public void theWalletShowsBalanceAndTransactions() {
        signIn("511000130", false);
        backend.creditWallet("511000130", 70, true);
        // Credits 70 refundable and 30.5 non-refundable; only the 70 counts as refundable.
        backend.creditWallet("511000130", 30.5, false);
        MainActivity main = start("511000130", false);
        View screen = wallet(main, "70.00");
        // The label checked here holds the total, 70 + 30.5 = 100.50, not the refundable 70.00
        // that the helper has already waited for.
        waitFor("the balance", () -> text(screen, R.id.wallet_refundable_balance_label).equals("100.50"));
        RecyclerView rows = (RecyclerView) view(screen, R.id.wallet_recycler_view);
        // One row per credit, so two rows here.
        assertEquals(2, rows.getChildCount());
        assertTrue(shows(rows, "30.50"));
        assertTrue(shows(rows, "70.00"));

        // The know-more dialog's pricing-policy link should open MadaWebViewActivity with the
        // pricing page in its "url" extra.
        click(view(screen, R.id.wallet_know_more_clickable_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pricing_request_policy));
        Activity pricing = followStartedActivity();
        assertTrue(pricing instanceof MadaWebViewActivity);
        assertEquals("https://company.example/pricing-service", pricing.getIntent().getStringExtra("url"));
    }

    @Test
    public void aRefundTakesTheRefundableBalanceAndGivesATicket() {
        signIn("511000131", false);
        backend.creditWallet("511000131", 85, true);
        backend.creditWallet("511000131", 15, false);
        MainActivity main = start("511000131", false);
        View screen = wallet(main, "85.00");
        click(view(screen, R.id.wallet_know_more_clickable_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.done_button));
        click(view(screen, R.id.retrievable_balance_request));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(shows(confirm.getWindow().getDecorView(), app.getString(R.string.retrievable_balance_request_title)));
        // The confirm message names only the refundable 85.00, not the non-refundable 15.
        assertTrue(text(confirm.getWindow().getDecorView(), R.id.message_text_view).contains("85.00"));
        click(confirm.findViewById(R.id.done_button));

        // The ticket page appears in the same confirm dialog, so the wait reads that dialog's
        // views rather than a newer dialog.
        waitFor("the ticket page", () -> shows(confirm.getWindow().getDecorView(),
                app.getString(R.string.refund_request_created, "85.00")));
        // The list holds tickets from every user in the order they were received, so the last
        // entry is the one just created.
        JsonObject ticket = backend.messages("refund-ticket").get(backend.messages("refund-ticket").size() - 1).getAsJsonObject();
        assertEquals("511000131", ticket.get("mobile").getAsString());
        assertEquals(85, ticket.get("amount").getAsDouble(), 0);
        assertTrue(text(confirm.getWindow().getDecorView(), R.id.message_text_view)
                .contains(ticket.get("ticketNumber").getAsString()));
        JsonObject after = backend.wallet("511000131");
        // After the refund the refundable part is 0, and the non-refundable 15 is untouched.
        assertEquals(0, after.get("refundableAmount").getAsDouble(), 0);
        assertEquals(15, after.get("nonRefundableAmount").getAsDouble(), 0);
    }

    @Test
    public void nothingRefundableIsRefusedOnTheScreen() {
        signIn("511000132", false);
        backend.creditWallet("511000132", 40, false);
        MainActivity main = start("511000132", false);
        View screen = wallet(main, "0.00");
        // The count is taken first, so the check after the click proves no new ticket was
        // recorded.
        int tickets = backend.messages("refund-ticket").size();
        click(view(screen, R.id.retrievable_balance_request));
        assertTrue(shows(main.getWindow().getDecorView(), app.getString(R.string.no_retrievable_fund_error)));
        assertEquals(tickets, backend.messages("refund-ticket").size());
    }

    @Test
    public void aSecondRefundWhileOneIsOpenIsRefusedByTheBackend() {
        signIn("511000133", false);
        backend.creditWallet("511000133", 20, true);
        // A direct withdraw takes the first 20 and leaves a refund open. The 25 credited after it
        // is then the only refundable amount, so the screen shows 25.00.
        api("GET", "api/customer/wallets/withdraw", null);
        backend.creditWallet("511000133", 25, true);
        MainActivity main = start("511000133", false);
        View screen = wallet(main, "25.00");
        click(view(screen, R.id.retrievable_balance_request));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.done_button));
        waitFor("the error", () -> shows(main.getWindow().getDecorView(), app.getString(R.string.fund_retrievable_error)));
        // The backend's refusal leaves the 25 in the wallet.
        assertEquals(25, backend.wallet("511000133").get("refundableAmount").getAsDouble(), 0);
    }
}
