/*
 * Covers the support screens reached from the profile and from an order: the help centre, the
 * new-ticket dialog with its reason and order choices, the ticket form, the list of the user's
 * tickets, and the contact-us message with its checks. Tests sign in a user, create requests or
 * paid orders on the backend, start the main screen and then tap through the tabs with the screen
 * helpers, asserting on the tickets kept by the Support instance and on the messages the backend
 * received. The main field is set by contactUs and then read by refused, so refused works only
 * after contactUs.
 */
package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.util.Arrays;

import net.selvetia.android.b2b.modules.launch.SplashActivity;
import net.selvetia.android.b2b.modules.orders.OrderDetailsFragment;
import net.selvetia.android.b2b.modules.profile.ContactUsFragment;
import net.selvetia.android.b2b.modules.profile.ZendeskFragment;
import net.selvetia.android.b2b.modules.profile.ZendeskTickets;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zendesk.support.CustomField;
import zendesk.support.Request;
import zendesk.support.Support;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.request.RequestActivity;

/** The help centre, support tickets, and a contact-us message. */
public class SupportTest extends AccountScreens {

    @Test
    public void theHelpCentreOpensWithoutItsContactButton() {
        MainActivity main = start("500000100", true);
        tab(main, PROFILE);
        click(on(main, PROFILE, R.id.faq_button));
        Activity help = followStartedActivity();
        assertTrue(help instanceof HelpCenterActivity);
        // The extra defaults to true here, so the test passes only when the app sets it to false
        // explicitly.
        assertFalse(help.getIntent().getBooleanExtra("zendesk.support.guide.CONTACT_US_VISIBLE", true));
        ListView articles = first(help.getWindow().getDecorView(), ListView.class);
        // The help centre must list more than one entry.
        assertTrue(articles.getCount() > 1);
    }

    /** The new-ticket dialog of the profile's contact-us button. */
    private static Dialog newTicket(MainActivity main) {
        // Waits for the profile to load first, since the dialog's order choices come from the
        // user's requests.
        profile(main);
        click(on(main, PROFILE, R.id.contact_us_button));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The profile tab once it has loaded the labels of the user's requests (the new-ticket dialog
     * offers them as orders) and shows the stored user (which also looks up the user's tickets).
     */
    private static void profile(MainActivity main) {
        View screen = tab(main, PROFILE).getView();
        waitFor("the stored user", () -> text(screen, R.id.name_text_view).equals("Sara Ali"));
    }

    @Test
    public void aTicketOpenedFromTheProfileIsListedInMyTickets() {
        // Clears the shared ticket list so the counts below refer to this test's ticket.
        Support.INSTANCE.tickets().clear();
        signIn("511000140", false);
        String request = quotedRequest("4T1BF1FK5KU000140", "Oil filter");
        // The request's custom number, which the order choice must show and the ticket's order
        // field must start with after a #.
        String number = api("GET", "api/customer/requests/" + request + "/view", null).getAsJsonObject("request").get("customId").getAsString();
        MainActivity main = start("511000140", false);
        Dialog dialog = newTicket(main);
        click(dialog.findViewById(R.id.reason_button));
        // Chooses the reason matching "late", which the ticket records as the order_delay code.
        pick("late");
        click(dialog.findViewById(R.id.order_button));
        pick(number);
        click(dialog.findViewById(R.id.request_button));
        Activity ticketScreen = followStartedActivity();
        assertTrue(ticketScreen instanceof RequestActivity);
        type(first(ticketScreen.getWindow().getDecorView(), EditText.class), "My oil filter is late");
        click(first(ticketScreen.getWindow().getDecorView(), Button.class));

        assertEquals(1, Support.INSTANCE.tickets().size());
        Request ticket = Support.INSTANCE.tickets().get(0);
        assertEquals("My oil filter is late", ticket.getDescription());
        // Every ticket is tagged android and mobile, in that order.
        assertEquals(Arrays.asList("android", "mobile"), ticket.getTags());
        // The first custom field holds the reason code and the second the chosen order.
        CustomField reason = ticket.getCustomFields().get(0), order = ticket.getCustomFields().get(1);
        assertEquals(360006056699L, (long) reason.getId());
        assertEquals("order_delay", reason.getValue());
        assertEquals(360002329140L, (long) order.getId());
        assertTrue(((String) order.getValue()).startsWith("#" + number));

        // the next start knows the user has tickets: contact us leads to the list
        main.finish();
        // Starts again through the splash, so the app looks up the user's tickets anew; with one
        // ticket, contact us now opens the tickets screen instead of the dialog.
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1600);
        MainActivity again = (MainActivity) followStartedActivity();
        profile(again);
        click(on(again, PROFILE, R.id.contact_us_button));
        reach(again, PROFILE, ZendeskFragment.class);
        // a recreated screen (a turn, a restore) comes back on the contact screen
        again.recreate();
        idle(100);
        // recreate replaces the activity, so the old reference is stale and the current one is
        // fetched again.
        again = MainActivity.getInstance();
        reach(again, PROFILE, ZendeskFragment.class);
        click(on(again, PROFILE, R.id.button_tickets_list));
        RecyclerView tickets = (RecyclerView) view(reach(again, PROFILE, ZendeskTickets.class).getView(), R.id.zendesk_list_recycler_view);
        waitFor("the ticket list", () -> tickets.getChildCount() == 1);
        assertEquals("My oil filter is late", text(tickets.getChildAt(0), R.id.description));
        click(tickets.getChildAt(0));
        // Tapping a listed ticket opens the ticket screen for that ticket's id.
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(ticket.getId(), shown.getStringExtra("zendesk.support.request.REQUEST_ID"));
    }

    @Test
    public void aNewTicketNeedsAReasonAndAnOrder() {
        Support.INSTANCE.tickets().clear();
        signIn("511000141", false);
        quotedRequest("4T1BF1FK5KU000141", "Brake pads");
        MainActivity main = start("511000141", false);
        Dialog dialog = newTicket(main);
        // Each missing choice is reported by a toast: first the reason, then the order, and the
        // dialog stays open with no activity started.
        click(dialog.findViewById(R.id.request_button));
        assertEquals(app.getString(R.string.select_ticket_reason), ShadowToast.getTextOfLatestToast());
        click(dialog.findViewById(R.id.reason_button));
        pick("wrong");
        click(dialog.findViewById(R.id.request_button));
        assertEquals(app.getString(R.string.select_order), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(dialog.isShowing());
    }

    /**
     * Set by contactUs and read by refused.
     */
    private MainActivity main;

    /** The contact-us screen of the details of an order of a new customer. */
    private View contactUs(String mobile) {
        signIn(mobile, false);
        // The vehicle string ends with the mobile's last six digits, e.g. 511000142 gives
        // 4T1BF1FK5KU000142, so each test's customer gets its own request, which is then paid to
        // make an order.
        paidOrder(quotedRequest("4T1BF1FK5KU" + mobile.substring(3), "Spark plugs"));
        main = start(mobile, false);
        // Tab 1 is the orders tab; the order's details lead to the contact-us screen.
        tab(main, 1);
        RecyclerView orders = (RecyclerView) on(main, 1, R.id.orders_recycler_view);
        waitFor("the order", () -> orders.getChildCount() == 1);
        click(view(orders.getChildAt(0), R.id.request_card));
        reach(main, 1, OrderDetailsFragment.class);
        click(on(main, 1, R.id.contact_us_button));
        View screen = reach(main, 1, ContactUsFragment.class).getView();
        waitForApp();
        // The form is filled in from the stored user, which the waits ensure has loaded before the
        // screen is used.
        waitFor("the stored user", () -> text(screen, R.id.name_edit_text).equals("Sara Ali"));
        return screen;
    }

    @Test
    public void aContactUsMessageFromAnOrderReachesTheBackend() {
        View screen = contactUs("511000142");
        assertEquals("sara@example.com", text(screen, R.id.email_edit_text));
        fill(screen, R.id.message_edit_text, "Can the plugs come before Thursday?");
        // The counter shows the message's length over the limit: the sentence typed above is 35
        // characters.
        assertEquals("35/300", text(screen, R.id.char_length));
        click(view(screen, R.id.send_button));

        reach(main, 1, OrderDetailsFragment.class);
        waitFor("the answer", () -> shows(main.getWindow().getDecorView(), "Your message was sent"));
        JsonObject message = backend.messages("contact-us").get(backend.messages("contact-us").size() - 1).getAsJsonObject();
        assertEquals("Sara Ali", message.get("name").getAsString());
        assertEquals("511000142", message.get("mobile").getAsString());
        // The backend receives the typed message followed by the user's mobile and the platform,
        // each after three spaces.
        assertEquals("Can the plugs come before Thursday?   Mobile Number: 511000142   Platform: Android",
                message.get("message").getAsString());
    }

    /**
     * Taps send with one field invalid and checks that the error shows on that field's layout, the
     * screen stays on contact us, and no message reaches the backend.
     */
    private void refused(View screen, int layout, int error) {
        int sent = backend.messages("contact-us").size();
        click(view(screen, R.id.send_button));
        assertEquals(app.getString(error), String.valueOf(((TextInputLayout) view(screen, layout)).getError()));
        assertTrue(top(main, 1) instanceof ContactUsFragment);
        assertEquals(sent, backend.messages("contact-us").size());
    }

    @Test
    public void contactUsChecksNameEmailAndMessage() {
        View screen = contactUs("511000143");
        // Each check breaks one field while the others stay valid, so each error can come only
        // from the field under test; an address without a dot in its domain gets the correct-email
        // error rather than the empty-email one.
        fill(screen, R.id.message_edit_text, "Hello");
        fill(screen, R.id.name_edit_text, "");
        refused(screen, R.id.name_text_input_layout, R.string.validate_name);
        fill(screen, R.id.name_edit_text, "Sara Ali");
        fill(screen, R.id.email_edit_text, "");
        refused(screen, R.id.email_text_input_layout, R.string.validate_email);
        fill(screen, R.id.email_edit_text, "sara@example");
        refused(screen, R.id.email_text_input_layout, R.string.validate_correct_email);
        fill(screen, R.id.email_edit_text, "sara@example.com");
        fill(screen, R.id.message_edit_text, "");
        refused(screen, R.id.message_text_input_layout, R.string.validate_message);
    }
}
