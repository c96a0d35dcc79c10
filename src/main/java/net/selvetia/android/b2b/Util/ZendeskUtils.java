package net.selvetia.android.b2b.Util;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import net.selvetia.android.b2b.data.model.RequestLabel;
import net.selvetia.android.b2b.data.model.ZendeskReasonsModel;
import net.selvetia.android.b2b.modules.dialogs.NewTicketDialog;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;

/**
 * Opens a new support ticket from a screen: the ticket dialog with the reasons, and the user's
 * requests to pick from (none: no picker), or a fixed request label (empty: none).
 */
public class ZendeskUtils {
    private final Activity activity;
    private final ArrayList<RequestLabel> requests;
    private final String requestLabel;
    private final ArrayList<ZendeskReasonsModel> zendeskReasons;

    public ZendeskUtils(FragmentManager fragmentManager, ProgressDialog progressDialog, View root, Activity activity,
                        ArrayList<RequestLabel> requests, String requestLabel, ArrayList<ZendeskReasonsModel> zendeskReasons) {
        this.activity = activity;
        this.requests = requests;
        this.requestLabel = requestLabel == null ? "" : requestLabel;
        this.zendeskReasons = zendeskReasons;
    }

    public void newTicket() {
        new NewTicketDialog(activity, zendeskReasons, requests, requestLabel).show();
    }
}
