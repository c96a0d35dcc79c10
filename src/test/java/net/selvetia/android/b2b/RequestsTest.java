/*
 * Drives the individual customer's requests screens end to end under Robolectric: listing and
 * refreshing requests, opening one, browsing each part's quotations, the cart's quantity and
 * add/remove rules, contacting a vendor, viewing and saving a part photo, cancelling with a
 * reason, paying a premium fee or using a wallet refund, opening a support ticket, and the empty
 * and signed-out states. Each test first seeds the backend with a signed-in user, a request and
 * its quotations, then opens the screens with openList and openDetails, taps views and asserts on
 * both the screen and the backend's stored records. The main field is set by openList and is read
 * by openDetails, openCancelDialog and the snackbar checks, so openList must run first in each
 * test.
 */
package net.selvetia.android.b2b;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.modules.dialogs.cancelRequestDialogFragments.CancelRequestOptionsFragment;
import net.selvetia.android.b2b.modules.dialogs.cancelRequestDialogFragments.CancelRequestOtherFragment;
import net.selvetia.android.b2b.modules.newRequest.WalletPaymentFragment;
import net.selvetia.android.b2b.modules.notifications.NotificationsFragment;
import net.selvetia.android.b2b.modules.profile.WalletFragment;
import net.selvetia.android.b2b.modules.requests.PartImageActivity;
import net.selvetia.android.b2b.modules.requests.RequestDetailsFragment;
import net.selvetia.android.b2b.modules.requests.RequestsMainFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** An individual's requests and vendors' quotations. */
public class RequestsTest extends QuotationFixtures {
    /**
     * Set by openList (or launched directly in the signed-out case); the helpers below look up
     * fragments, menus and snackbars through it.
     */
    private MainActivity main;

    /** Signs in a new individual with a request for the parts and opens the requests tab. */
    private JsonObject requestShown(String mobile, boolean premium, String... parts) {
        signIn(mobile, false);
        // The request is stored before openList starts the main screen, so the list's first load
        // can already contain it.
        JsonObject r = individualRequest(premium, parts);
        return r;
    }

    /**
     * Waits until the adapter holds exactly the given number of rows; passing 0 waits for an empty
     * list.
     */
    private RequestsMainFragment openList(int rows) {
        main = openMain();
        RequestsMainFragment list = waitShown(main, RequestsMainFragment.class);
        RecyclerView recycler = view(list, "request_recyclerview");
        waitFor(rows + " requests", () -> recycler.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * Needs main from an earlier openList call. The row index counts from the top of the list as
     * currently shown, so after a refresh that puts a newer request first, the older one sits at
     * row 1.
     */
    private RequestDetailsFragment openDetails(int row) {
        RequestsMainFragment list = shown(main, RequestsMainFragment.class);
        click(child(row(view(list, "request_recyclerview"), row), "request_card"));
        return waitShown(main, RequestDetailsFragment.class);
    }

    /**
     * The quotations recycler holds only the quotations of the part selected in the parts
     * recycler, so position 0 refers to different quotations after scrolling the parts.
     */
    private View quote(RequestDetailsFragment details, int position) {
        return row(view(details, "quotas_recycler_view"), position);
    }

    @Test
    public void browseRequestsRefreshAndOpenOne() {
        JsonObject first = requestShown("590000001", false, "Front brake pads", "Oil filter");
        // Adding a quotation to the first part is what the row's expected Arabic status text in
        // the next assertion depends on.
        backend.addQuotation(first.get("_id").getAsString(), partId(first, 0), 150, "Riyadh Parts");
        RequestsMainFragment list = openList(1);
        String row = describe(row(view(list, "request_recyclerview"), 0));
        // The row must show the request's custom number, the last part's name and that status
        // text; the row text goes into the failure message.
        assertTrue(row, row.contains(first.get("customId").getAsString()) && row.contains("Oil filter") && row.contains("وصلت العروض"));

        // Added after the list has loaded, so only the pull-to-refresh below can bring it in.
        individualRequest(false, "Radiator");
        RecyclerView recycler = view(list, "request_recyclerview");
        pull(view(list, "swipe"));
        waitFor("the pulled list", () -> recycler.getAdapter().getItemCount() == 2);
        // The newer request is listed first, which pushes the first request to row 1 for
        // openDetails.
        assertTrue(describe(row(recycler, 0)).contains("Radiator"));

        RequestDetailsFragment details = openDetails(1);
        assertEquals(first.get("customId").getAsString(), ((TextView) view(details, "request_number")).getText().toString());
    }

    /**
     * Builds the extra quotation fields; an empty string leaves a field blank (the second
     * quotation in the next test relies on an empty warranty not appearing), and each photo name
     * becomes one entry of the photos array.
     */
    private static JsonObject details(String warranty, String originEn, String makeEn, String mobile, String... photos) {
        JsonObject d = new JsonObject();
        d.addProperty("warranty", warranty);
        d.addProperty("originArabic", "اليابان");
        d.addProperty("originEnglish", originEn);
        d.addProperty("makeArabic", "أصلي");
        d.addProperty("makeEnglish", makeEn);
        d.addProperty("vendorMobile", mobile);
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (String p : photos) {
            list.add(p);
        }
        d.add("photos", list);
        return d;
    }

    @Test
    public void viewRequestWithItsQuotations() {
        JsonObject r = requestShown("590000002", false, "Front brake pads", "Oil filter");
        String id = r.get("_id").getAsString();
        // Two quotations on part 0 and one on part 1, so the first part's list has two rows and
        // the second part's list has one.
        backend.addQuotation(id, partId(r, 0), 150, "Riyadh Parts", details("6 months", "Japan", "Genuine", "551112222", "pads-1.jpg"));
        backend.addQuotation(id, partId(r, 0), 120, "Jeddah Spares", details("", "Japan", "Genuine", "", "pads-2.jpg"));
        backend.addQuotation(id, partId(r, 1), 30, "Dammam Auto");
        openList(1);
        RequestDetailsFragment details = openDetails(0);

        assertEquals(2, ((RecyclerView) view(details, "parts_recycler_view")).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view(details, "parts_indicator").getVisibility());
        String first = describe(quote(details, 0)), second = describe(quote(details, 1));
        assertTrue(first, first.contains("Riyadh Parts") && first.contains("Japan") && first.contains("Genuine") && first.contains("6 months"));
        assertTrue(second, second.contains("Jeddah Spares") && !second.contains("6 months"));
        // The single photo name passed to details gives the picture recycler exactly one item.
        assertEquals(1, ((RecyclerView) child(quote(details, 0), "picture_recyclerview")).getAdapter().getItemCount());

        RecyclerView parts = view(details, "parts_recycler_view");
        parts.smoothScrollToPosition(1);
        // Lets the smooth scroll to the second part run before its quotations are awaited.
        idle(2000);
        waitFor("the second part's quotations", () -> describe(quote(details, 0)).contains("Dammam Auto"));
        assertEquals(1, ((RecyclerView) view(details, "quotas_recycler_view")).getAdapter().getItemCount());
    }

    /** Waits for the backend's answer to a cart change: the cart total the screen shows. */
    private void waitCartTotal(RequestDetailsFragment details, String total) {
        // The expected text is matched exactly, including the two spaces before the currency that
        // the screen's total has.
        waitFor("the cart total " + total, () -> ((TextView) child(view(details, "continue_pay_button"), "total_price_text_view")).getText().toString().equals(total));
    }

    @Test
    public void addAndRemoveAQuotationInTheCart() {
        JsonObject r = requestShown("590000003", false, "Front brake pads");
        String id = r.get("_id").getAsString();
        backend.addQuotation(id, partId(r, 0), 150, "Riyadh Parts");
        openList(1);
        RequestDetailsFragment details = openDetails(0);
        // One tap of plus shows 3, so adding the 150 quotation to the cart gives 3 × 150 = 450.0
        // as the total and 3 as the stored selected quantity.
        click(child(quote(details, 0), "plus_button"));
        assertEquals("3", ((TextView) child(quote(details, 0), "quantity_text_view")).getText().toString());
        click(child(quote(details, 0), "add_to_cart_button"));
        waitCartTotal(details, "450.0  SAR");
        assertEquals(3, heldQuote("590000003", id, 0).get("selectedQuantity").getAsInt());
        assertEquals(View.VISIBLE, view(details, "continue_pay_button").getVisibility());

        // A second tap on the same button removes the quotation, bringing the total back to 0.0
        // and clearing its selected flag on the backend.
        click(child(quote(details, 0), "add_to_cart_button"));
        waitCartTotal(details, "0.0  SAR");
        assertFalse(heldQuote("590000003", id, 0).get("selected").getAsBoolean());
    }

    @Test
    public void cartQuantityRules() {
        JsonObject r = requestShown("590000004", false, "Front brake pads", "Side mirror");
        String id = r.get("_id").getAsString();
        backend.addQuotation(id, partId(r, 0), 100, "Riyadh Parts");
        JsonObject used = new JsonObject();
        // A used part with a quantity of 1: its stock caps the quantity that can be chosen.
        used.addProperty("partType", "used");
        used.addProperty("quantity", 1);
        backend.addQuotation(id, partId(r, 1), 80, "Scrap Yard", used);
        openList(1);
        RequestDetailsFragment details = openDetails(0);
        View row = quote(details, 0);
        TextView quantity = child(row, "quantity_text_view");
        // Twenty-five taps are more than the cap, so the value must stop at 20 rather than reach
        // 22 or 27.
        for (int i = 0; i < 25; i++) {
            click(child(row, "plus_button"));
        }
        assertEquals("new parts stop at 20", "20", quantity.getText().toString());
        // Twenty-five taps down from 20 would pass zero, so the value must stop at 1.
        for (int i = 0; i < 25; i++) {
            click(child(row, "minus_button"));
        }
        assertEquals("never below 1", "1", quantity.getText().toString());
        click(child(row, "add_to_cart_button"));
        waitCartTotal(details, "100.0  SAR");
        // The quotation is now in the cart; the quantity must not change while it stays there.
        click(child(quote(details, 0), "plus_button"));
        assertEquals("frozen while in the cart", "1", ((TextView) child(quote(details, 0), "quantity_text_view")).getText().toString());

        ((RecyclerView) view(details, "parts_recycler_view")).smoothScrollToPosition(1);
        idle(2000);
        // After scrolling, position 0 of the quotations list is the second part's single used
        // quotation.
        waitFor("the used quotation", () -> describe(quote(details, 0)).contains("Scrap Yard"));
        View usedRow = quote(details, 0);
        assertEquals("a used part stops at its stock", "1", ((TextView) child(usedRow, "quantity_text_view")).getText().toString());
        // The caption switches to this Arabic label for a used part, in place of the usual
        // quantity caption.
        assertEquals("الكمية المتوفرة", ((TextView) child(usedRow, "quantity_text")).getText().toString());
        click(child(usedRow, "plus_button"));
        assertEquals("+ stops at the stock too", "1", ((TextView) child(usedRow, "quantity_text_view")).getText().toString());

        // A failed selection leaves the quotation out of the cart, so the next tap adds it.
        android.net.ConnectivityManager network = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the selection call fails; the active network is restored right
        // after the tap so the retry below can reach the backend.
        shadowOf(network).setActiveNetworkInfo(null);
        click(child(quote(details, 0), "add_to_cart_button"));
        shadowOf(network).setActiveNetworkInfo(online);
        idle(100);
        // The earlier failure left the quotation out of the cart, so this tap adds it: 100 from
        // the first part plus 80 from the used part gives 180.0.
        click(child(quote(details, 0), "add_to_cart_button"));
        waitCartTotal(details, "180.0  SAR");
        assertEquals(1, heldQuote("590000004", id, 1).get("selectedQuantity").getAsInt());

        // A refused removal leaves it in the cart.
        api("POST", "api/customer/requests/" + id + "/cancel", "{cancellationReason:'bought elsewhere'}");
        click(child(quote(details, 0), "add_to_cart_button"));
        waitFor("the refusal", () -> "The request is cancelled".equals(snackbar(main)));
        idle(100);
        // After the refusal the button still reads as removal and the total stays at 180.0, so the
        // quotation remained in the cart.
        assertEquals(app.getString(R.string.remove_from_cart), ((TextView) child(quote(details, 0), "add_to_cart_text")).getText().toString());
        waitCartTotal(details, "180.0  SAR");
    }

    @Test
    public void contactAVendorByWhatsAppOrPhone() {
        JsonObject r = requestShown("590000005", false, "Front brake pads");
        backend.addQuotation(r.get("_id").getAsString(), partId(r, 0), 150, "Riyadh Parts", details("", "", "", "551112222"));
        // Registers an activity under the WhatsApp package with an https VIEW filter, so an https
        // link aimed at that package resolves to it in the shadow package manager.
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Conversation");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsApp);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsApp, links);
        openList(1);
        RequestDetailsFragment details = openDetails(0);

        click(child(quote(details, 0), "vendor_whatsapp_button"));
        // Each contact button opens a confirmation dialog; its positive button starts the chat or
        // the dialer.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pos_button));
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", chat.getPackage());
        // The vendor's nine-digit mobile is sent with the 966 country prefix in the chat link,
        // while the dialer below gets it with a leading 0 instead.
        assertTrue(chat.getDataString(), chat.getDataString().startsWith("https://api.whatsapp.com/send?phone=966551112222"));

        click(child(quote(details, 0), "vendor_call_button"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pos_button));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0551112222", dial.getDataString());
    }

    @Test
    public void viewAndSaveAPartPhoto() throws Exception {
        JsonObject r = requestShown("590000006", false, "Front brake pads");
        // Uploads a real 40 × 30 JPEG under the customers folder of the storage endpoint, so the
        // viewer has an image to download; a 200 answer confirms the upload was stored.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(backend.s3Endpoint() + "/autotash/customers/pads-9.jpg").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(jpeg.toByteArray());
        assertEquals(200, put.getResponseCode());
        // The quotation names the uploaded file, which is also what the viewer's photo extra must
        // carry.
        backend.addQuotation(r.get("_id").getAsString(), partId(r, 0), 150, "Riyadh Parts", details("", "", "", "", "pads-9.jpg"));
        openList(1);
        RequestDetailsFragment details = openDetails(0);
        click(row(child(quote(details, 0), "picture_recyclerview"), 0).findViewById(R.id.part_image));
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals("pads-9.jpg", shown.getStringExtra("photo"));

        // Robolectric only records the started intent, so the viewer is launched by hand with that
        // same intent.
        PartImageActivity viewer = launch(PartImageActivity.class, shown);
        android.widget.ImageView image = viewer.findViewById(R.id.image);
        waitFor("the photo", () -> image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        click(viewer.findViewById(R.id.save_button));
        // Saving first asks for external storage write permission; the test grants it and delivers
        // the result itself, with 0 being PERMISSION_GRANTED.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(viewer).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        viewer.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        // The save must leave exactly one non-empty .jpg file in the Selvetia folder of external
        // storage.
        java.io.File[] saved = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Selvetia").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);
    }

    /**
     * Depth-first search of the view tree, returning the first ListView in child order, or null
     * when there is none.
     */
    private static android.widget.ListView findList(View v) {
        if (v instanceof android.widget.ListView) {
            return (android.widget.ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search like findList, returning the first EditText or null.
     */
    private static android.widget.EditText findEdit(View v) {
        if (v instanceof android.widget.EditText) {
            return (android.widget.EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.EditText e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    private DialogFragment openCancelDialog(RequestDetailsFragment details) {
        // The popup menu is used only as an empty Menu for the activity to fill with its options,
        // so the cancel item can be found and selected as if from the toolbar.
        android.view.Menu menu = new android.widget.PopupMenu(main, main.getWindow().getDecorView()).getMenu();
        main.onCreatePanelMenu(android.view.Window.FEATURE_OPTIONS_PANEL, menu);
        android.view.MenuItem cancel = menu.findItem(R.id.menu_cancel_request);
        assertNotNull(cancel);
        main.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, cancel);
        // Lets the dialog's fragment transaction commit before looking it up by its tag; if it is
        // absent, null is returned.
        idle(100);
        return (DialogFragment) details.getChildFragmentManager().findFragmentByTag("cancelRequest");
    }

    /**
     * Returns the first child fragment of the dialog of the given type; the dialog swaps pages as
     * options are chosen, so a missing page fails the test with its name.
     */
    private static <T extends Fragment> T page(DialogFragment dialog, Class<T> type) {
        for (Fragment f : dialog.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void cancelARequestWithAReason() {
        JsonObject r = requestShown("590000007", false, "Front brake pads");
        openList(1);
        RequestDetailsFragment details = openDetails(0);
        DialogFragment dialog = openCancelDialog(details);
        CancelRequestOptionsFragment options = page(dialog, CancelRequestOptionsFragment.class);
        click(view(options, "option1"));
        // The stored reason must equal the text of the first option's string, so the reason is
        // sent as the shown text.
        waitFor("the cancelled request", () -> held("590000007", r.get("_id").getAsString()).get("status").getAsString().equals("cancelled"));
        assertEquals(app.getString(R.string.cancel_request_option_1), held("590000007", r.get("_id").getAsString()).get("cancellationReason").getAsString());
        RequestsMainFragment list = waitShown(main, RequestsMainFragment.class);
        assertEquals(app.getString(R.string.cancel_success), snackbar(main));
        // The regex accepts either cancelled label in the pattern, whichever language the row
        // uses, and (?s) lets it match across the row's lines.
        waitFor("the list shows it cancelled", () -> describe(row(view(list, "request_recyclerview"), 0)).matches("(?s).*(Cancelled|ملغي).*"));
    }

    @Test
    public void payTheFeeOfAPremiumRequestFromTheWallet() {
        JsonObject r = requestShown("590000008", true, "Front brake pads", "Oil filter");
        // The wallet starts at 50; after paying the fee it must hold 20, so the fee taken is 30.
        backend.creditWallet("590000008", 50, true);
        openList(1);
        RequestDetailsFragment details = openDetails(0);
        assertEquals(View.VISIBLE, view(details, "premium_pay_button").getVisibility());
        click(view(details, "premium_pay_button"));
        WalletPaymentFragment pay = waitShown(main, WalletPaymentFragment.class);
        assertEquals(View.VISIBLE, view(pay, "wallet_balance_enough").getVisibility());
        click(view(pay, "terms_check_box"));
        click(view(pay, "continue_pay_button"));
        waitFor("the paid fee", () -> held("590000008", r.get("_id").getAsString()).get("isPremiumPaid").getAsBoolean());
        // Paying the fee must update the existing request, not create a second one.
        assertEquals("no second request", 1, backend.requests("590000008").size());
        assertEquals(20.0, backend.wallet("590000008").get("amount").getAsDouble(), 0.001);
    }

    @Test
    public void useTheWalletWhenAPaidPartIsNotAvailable() {
        JsonObject r = requestShown("590000009", true, "Front brake pads", "Oil filter");
        backend.creditWallet("590000009", 50, true);
        // Pays the fee from the wallet through the API directly; the answer's case field must be 1
        // before the part is marked as not available.
        assertEquals(1, api("POST", "api/customer/payments/common/requests/wallet", "{requestId:'" + r.get("_id").getAsString() + "'}").get("case").getAsInt());
        backend.markPartNotAvailable(partId(r, 0));
        openList(1);
        // The vendor's word reaches the user as a notification, which opens the request.
        main.getBottomBar().selectTabAtPosition(2);
        NotificationsFragment notices = waitShown(main, NotificationsFragment.class);
        RecyclerView rows = view(notices, "notification_recyclerview");
        waitFor("the notifications", () -> rows.getAdapter().getItemCount() > 0);
        click(row(rows, 0));
        RequestDetailsFragment details = waitShown(main, RequestDetailsFragment.class);
        TextView button = view(details, "premium_pay_button");
        assertEquals(app.getString(R.string.part_quotation_not_available), ((TextView) view(details, "empty_state_message")).getText().toString());
        // For an unavailable paid part the premium button turns into a wallet button, leading to
        // the wallet that lists the refund by part name.
        assertEquals(app.getString(R.string.e_wallet), button.getText().toString());
        click(button);
        WalletFragment wallet = waitShown(main, WalletFragment.class);
        waitFor("the refund in the wallet", () -> describe(wallet.getView()).contains("Front brake pads"));
    }

    @Test
    public void openASupportTicketAboutARequest() {
        // Clears the ticket list kept by the Support instance, so the single ticket asserted at
        // the end is this test's.
        zendesk.support.Support.INSTANCE.tickets().clear();
        JsonObject r = requestShown("590000010", false, "Front brake pads");
        backend.addQuotation(r.get("_id").getAsString(), partId(r, 0), 150, "Riyadh Parts");
        openList(1);
        RequestDetailsFragment details = openDetails(0);
        click(view(details, "intercom_text_view"));
        android.app.Dialog ticket = ShadowDialog.getLatestDialog();
        // The ticket dialog's order button is filled in with the request's custom number.
        assertEquals(r.get("customId").getAsString(), ((TextView) ticket.findViewById(R.id.order_button)).getText().toString());
        click(ticket.findViewById(R.id.request_button));
        // Without a reason the request button leaves the dialog open.
        assertTrue("no reason yet", ticket.isShowing());
        click(ticket.findViewById(R.id.reason_button));
        // The reason list is looked up by android.R.id.list first, and otherwise found anywhere in
        // the dialog's view tree.
        android.widget.ListView reasons = (android.widget.ListView) ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
        if (reasons == null) {
            reasons = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
        // Picks the second reason; its label must then show on the reason button, and the ticket
        // records it as the wrong_part code.
        reasons.performItemClick(reasons.getChildAt(1), 1, 1);
        idle(100);
        assertEquals("I received a wrong part", ((TextView) ticket.findViewById(R.id.reason_button)).getText().toString());
        click(ticket.findViewById(R.id.request_button));
        zendesk.support.request.RequestActivity form = (zendesk.support.request.RequestActivity) followStartedActivity();
        android.widget.EditText message = findEdit(form.getWindow().getDecorView());
        type(message, "The pads squeak");
        // Taps every button of the ticket form so its send action runs.
        for (View b : form.getWindow().getDecorView().getTouchables()) {
            if (b instanceof android.widget.Button) {
                click(b);
            }
        }
        assertEquals(1, zendesk.support.Support.INSTANCE.tickets().size());
        zendesk.support.Request made = zendesk.support.Support.INSTANCE.tickets().get(0);
        // The first custom field carries the reason code and the second the request's custom
        // number.
        assertEquals("wrong_part", made.getCustomFields().get(0).getValue());
        assertEquals(r.get("customId").getAsString(), made.getCustomFields().get(1).getValue());
    }

    @Test
    public void emptyAndLoggedOutStates() {
        signIn("590000011", false);
        RequestsMainFragment list = openList(0);
        waitFor("the empty state", () -> view(list, "empty_state_layout").getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(list, "new_request_layout").getVisibility());
        // Closes the signed-in screen before the signed-out launch, so waitShown looks only at the
        // new activity.
        main.finish();

        // Signed out, the splash leads to login; the main screen, opened as it is, shows the prompt.
        Data.SP.setLoggedIn(false);
        // Launched straight rather than through the splash, which would lead to login.
        main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        RequestsMainFragment out = waitShown(main, RequestsMainFragment.class);
        assertEquals(View.VISIBLE, view(out, "login_empty_state_layout").getVisibility());
        assertEquals(View.GONE, view(out, "swipe").getVisibility());
    }

    @Test
    public void anOtherReasonNeedsText() {
        JsonObject r = requestShown("590000012", false, "Front brake pads");
        backend.addQuotation(r.get("_id").getAsString(), partId(r, 0), 150, "Riyadh Parts");
        openList(1);
        DialogFragment dialog = openCancelDialog(openDetails(0));
        CancelRequestOptionsFragment options = page(dialog, CancelRequestOptionsFragment.class);
        // With a quotation the first option shows the fifth reason's text, so the reasons offered
        // depend on whether the request is quoted.
        assertEquals("quoted requests offer other reasons", app.getString(R.string.cancel_request_option_5), ((TextView) view(options, "option1")).getText().toString());
        click(view(options, "option4"));
        CancelRequestOtherFragment other = page(dialog, CancelRequestOtherFragment.class);
        // An empty other-reason is refused with a validation error and the request stays
        // uncancelled; only a typed reason cancels it, stored as typed.
        click(view(other, "done_button"));
        assertEquals(app.getString(R.string.validate_other_reason),
                ((com.google.android.material.textfield.TextInputLayout) view(other, "other_reason_text_input_layout")).getError().toString());
        assertFalse(held("590000012", r.get("_id").getAsString()).get("status").getAsString().equals("cancelled"));
        type(view(other, "other_reason_edit_text"), "Bought it at a garage");
        click(view(other, "done_button"));
        waitFor("the cancelled request", () -> held("590000012", r.get("_id").getAsString()).get("cancellationReason").getAsString().equals("Bought it at a garage"));
    }
}
