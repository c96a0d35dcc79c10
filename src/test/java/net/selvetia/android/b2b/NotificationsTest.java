/*
 * Drives the notifications and conversation tabs of MainActivity under Robolectric against the
 * test backend inherited from AccountScreens. Each test seeds requests, orders, cars or wallet
 * moves through backend or api calls before start, then taps notification rows and checks which
 * tab and screen opens, or what a ticket-rating dialog sends. rows and tapRow wait for an exact
 * notification count, so a test must know how many notifications its seeded data yields.
 * ratingDialog credits and withdraws from the wallet, which yields one notification, and opens its
 * rating dialog; lastRating reads the newest message recorded under "zendesk-rate".
 */
package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.modules.notifications.ConversationFragment;
import net.selvetia.android.b2b.modules.orders.OrderDetailsFragment;
import net.selvetia.android.b2b.modules.profile.CarFragment;
import net.selvetia.android.b2b.modules.requests.RequestActivity;
import net.selvetia.android.b2b.modules.requests.RequestDetailsFragment;

import org.junit.Test;

/** The notifications tab opens what a notification is about; ticket ratings; the conversation tab. */
public class NotificationsTest extends AccountScreens {

    /**
     * Opens the notifications tab and waits until the adapter is set and holds exactly count
     * items, so a test never reads a list that is still filling.
     */
    private static RecyclerView rows(MainActivity main, int count) {
        tab(main, NOTIFICATIONS);
        RecyclerView list = (RecyclerView) on(main, NOTIFICATIONS, R.id.notification_recyclerview);
        waitFor(count + " notifications", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    private static void tapRow(MainActivity main, int count, int row) {
        // row is a child index of the RecyclerView, not an adapter position, so it reaches only
        // rows that are laid out.
        click(rows(main, count).getChildAt(row));
    }

    @Test
    public void tappingANotificationOpensItsRequestOrderOrCarOnItsTab() {
        signIn("511000110", false);
        String request = quotedRequest("4T1BF1FK5KU000110", "Oil filter");
        String ordered = quotedRequest("4T1BF1FK5KU000111", "Brake pads");
        paidOrder(ordered);
        JsonObject car = backend.cars("511000110").get(0).getAsJsonObject();
        backend.askForVin(car.get("_id").getAsString());
        // Everything is seeded before start, so the list the notifications tab loads already holds
        // the four notifications checked below.
        MainActivity main = start("511000110", false);

        // newest first: car, order confirmed, quotation for the ordered request, quotation for the first one
        RecyclerView list = rows(main, 4);
        assertEquals("أضف رقم الهيكل لسيارتك", text(list.getChildAt(0), R.id.notification_text));
        String number = api("GET", "api/customer/requests/" + request + "/view", null).getAsJsonObject("request").get("customId").getAsString();
        // Row 3 is the oldest; its text ending with the first request's customId tells it apart
        // from the ordered request's quotation in row 2.
        assertTrue(text(list.getChildAt(3), R.id.notification_text).endsWith(number));

        // A request notification switches to tab 0 and stacks RequestDetailsFragment there; back
        // pops it before the next tap.
        tapRow(main, 4, 3);
        assertEquals(0, main.getBottomBar().getCurrentTabPosition());
        RequestDetailsFragment details = reach(main, 0, RequestDetailsFragment.class);
        waitFor("the request", () -> text(details.getView(), R.id.request_number).equals(number));
        main.onBackPressed();

        // The order-confirmed row opens on tab 1, the orders tab; row 2 is never tapped.
        tapRow(main, 4, 1);
        assertEquals(1, main.getBottomBar().getCurrentTabPosition());
        OrderDetailsFragment orderDetails = reach(main, 1, OrderDetailsFragment.class);
        String orderNumber = api("GET", "api/customer/requests/" + ordered + "/view", null).getAsJsonObject("request").get("customId").getAsString();
        waitFor("the order", () -> text(orderDetails.getView(), R.id.request_number).equals(orderNumber));

        tapRow(main, 4, 0);
        assertEquals(0, main.getBottomBar().getCurrentTabPosition());
        CarFragment carScreen = reach(main, 0, CarFragment.class);
        // The car screen shows the VIN the backend holds for the first car.
        waitFor("the car", () -> text(carScreen.getView(), R.id.vin_number_edit_text).equals(car.get("vinNumber").getAsString()));
    }

    @Test
    public void aBusinessNotificationOpensTheRequestScreen() {
        signIn("500000200", true);
        // A business request is posted through the business API with a single part, so partsIds
        // holds one id for the quotation below.
        JsonObject request = api("POST", "api/business/requests/add", "{\"request\":{\"manufactureId\":\"ee0000000000000000000001\","
                + "\"modelId\":\"ed0000000000000000000002\",\"modelYear\":2018,\"plateNumber\":\"RUH 4821\","
                + "\"parts\":[{\"name\":\"Radiator\",\"quantity\":1,\"makes\":[\"original\"]}]}}").getAsJsonObject("request");
        String id = request.get("_id").getAsString();
        backend.addQuotation(id, request.getAsJsonArray("partsIds").get(0).getAsJsonObject().get("_id").getAsString(), 310, "Vendor Two");
        MainActivity main = start("500000200", true);

        // The count comes from the backend rather than a literal, since the quotation alone
        // decides how many notifications exist; row 0 is the newest.
        tapRow(main, backend.notifications("500000200").size(), 0);
        // A business notification starts RequestActivity instead of switching tabs; peeking waits
        // without consuming the intent that getNextStartedActivity then takes.
        waitFor("the request screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RequestActivity.class.getName(), next.getComponent().getClassName());
        // The "request" extra is a serialized Request whose id must match the posted one.
        assertEquals(id, ((Request) next.getSerializableExtra("request")).get_id());
        assertTrue(next.hasExtra("requestDetails"));
    }

    /** Opens the rating dialog of the refund ticket's notification. */
    private Dialog ratingDialog(String mobile) {
        signIn(mobile, false);
        // Crediting 40 and then withdrawing makes the single notification that tapRow expects with
        // a count of 1.
        backend.creditWallet(mobile, 40, true);
        api("GET", "api/customer/wallets/withdraw", null);
        MainActivity main = start(mobile, false);
        tapRow(main, 1, 0);
        // The dialog is found by its fragment tag; the Dialog returned belongs to that fragment.
        DialogFragment rating = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("fragment_ticket_rating");
        return rating.getDialog();
    }

    private static JsonObject lastRating() {
        // Assumes at least one message; callers first wait for the list to grow.
        return backend.messages("zendesk-rate").get(backend.messages("zendesk-rate").size() - 1).getAsJsonObject();
    }

    @Test
    public void ratingATicketAsNotSatisfiedSendsTheReasonAndText() {
        Dialog dialog = ratingDialog("511000111");
        // The dialog's message is the notification's textAr.
        assertEquals(backend.notifications("511000111").get(0).getAsJsonObject().getAsJsonObject("notificationText").get("textAr").getAsString(),
                text(dialog.getWindow().getDecorView(), R.id.message_text_view));
        click(dialog.findViewById(R.id.not_satisfied_button));
        Spinner reasons = dialog.findViewById(R.id.reasons_button);
        assertEquals(5, reasons.getCount()); // the prompt and the four bad reasons of the Firebase stand-in
        // Position 0 is the prompt, so 2 is the second reason; its label and the typed feedback
        // reach the backend joined by one space.
        reasons.setSelection(2);
        type(dialog.findViewById(R.id.feedback), "Still no reply");
        click(dialog.findViewById(R.id.send_feedback_button));
        // The done view shows as soon as send is tapped, before the backend has the rating, hence
        // the wait that follows.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ticket_rating_done).getVisibility());

        waitFor("the rating", () -> backend.messages("zendesk-rate").size() > 0
                && lastRating().get("comment").getAsString().equals("The reply took too long Still no reply"));
        assertEquals("bad", lastRating().get("score").getAsString());
        assertEquals("sara@example.com", lastRating().get("email").getAsString());
    }

    @Test
    public void aSatisfiedRatingIsGoodWithADashForTheComment() {
        Dialog dialog = ratingDialog("511000112");
        String ticket = backend.notifications("511000112").get(0).getAsJsonObject().get("ticketId").getAsString();
        // Counting before the tap means the wait is met only by a message this tap sends.
        int before = backend.messages("zendesk-rate").size();
        click(dialog.findViewById(R.id.satisfied_button));
        waitFor("the rating", () -> backend.messages("zendesk-rate").size() > before);
        assertEquals("good", lastRating().get("score").getAsString());
        assertEquals("-", lastRating().get("comment").getAsString());
        // The rating carries the ticketId of the tapped notification.
        assertEquals(ticket, lastRating().get("ticket_id").getAsString());
        click(dialog.findViewById(R.id.done_button));
        assertTrue(!dialog.isShowing());
    }

    // A recreated screen (a turn, a restore) brings the rating dialog back with its message and reasons.
    @Test
    public void theRatingDialogComesBackWhenTheScreenIsRecreated() {
        Dialog dialog = ratingDialog("511000115");
        String message = text(dialog.getWindow().getDecorView(), R.id.message_text_view);
        // recreate replaces the activity, so the fragment is looked up again through getInstance
        // rather than the old reference; idle lets the recreation run.
        MainActivity.getInstance().recreate();
        idle(100);
        DialogFragment rating = (DialogFragment) MainActivity.getInstance().getSupportFragmentManager().findFragmentByTag("fragment_ticket_rating");
        assertEquals(message, text(rating.getDialog().getWindow().getDecorView(), R.id.message_text_view));
        // The restored dialog again lists the prompt and the four reasons.
        assertEquals(5, ((Spinner) rating.getDialog().findViewById(R.id.reasons_button)).getCount());
    }

    @Test
    public void cancellingTheFeedbackStillRatesBad() {
        Dialog dialog = ratingDialog("511000113");
        int before = backend.messages("zendesk-rate").size();
        click(dialog.findViewById(R.id.not_satisfied_button));
        // Cancelling the feedback form still sends a rating, scored bad, and closes the dialog.
        click(dialog.findViewById(R.id.cancel_feedback_button));
        waitFor("the rating", () -> backend.messages("zendesk-rate").size() > before);
        assertEquals("bad", lastRating().get("score").getAsString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void withoutNotificationsTheEmptyStateShows() {
        // No data is seeded for this number, so the list loads empty.
        MainActivity main = start("511000114", false);
        tab(main, NOTIFICATIONS);
        View screen = top(main, NOTIFICATIONS).getView();
        waitFor("the empty state", () -> view(screen, R.id.empty_state_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) view(screen, R.id.notification_recyclerview)).getChildCount());
    }

    @Test
    public void theConversationTabShowsItsScreen() {
        // The conversation tab is checked on a business account; both the activity title and the
        // screen show the conversation string.
        MainActivity main = start("500000100", true);
        tab(main, CONVERSATION);
        reach(main, CONVERSATION, ConversationFragment.class);
        assertEquals(app.getString(R.string.conversation), main.getTitle().toString());
        assertTrue(shows(top(main, CONVERSATION).getView(), app.getString(R.string.conversation)));
    }
}
