/* Stand-in for the Branch SDK's event API (io.branch.sdk.android:library 5.0.1, class
 * io.branch.referral.util.BranchEvent), which cannot run here without its service. Written from the app's
 * callers: nothing is sent anywhere; each event is written to the log and kept in memory for tests. */
package io.branch.referral.util;

import android.content.Context;
import android.util.Log;

import io.branch.indexing.BranchUniversalObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One event; each setter returns this. logEvent logs the event and appends it to {@link #EVENTS}, which a
 * test may read or clear.
 */
public class BranchEvent {
    private static final String TAG = "BranchEvent";

    /** Every event logged since the process started (or since a test cleared it), oldest first. */
    public static final List<BranchEvent> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private final BRANCH_STANDARD_EVENT event;
    private final List<BranchUniversalObject> contentItems = new ArrayList<>();
    private CurrencyType currency;
    private double revenue;
    private String description;

    public BranchEvent(BRANCH_STANDARD_EVENT event) {
        this.event = event;
    }

    public BranchEvent setCurrency(CurrencyType currency) {
        this.currency = currency;
        return this;
    }

    public BranchEvent setRevenue(double revenue) {
        this.revenue = revenue;
        return this;
    }

    public BranchEvent addContentItems(List<BranchUniversalObject> items) {
        contentItems.addAll(items);
        return this;
    }

    public BranchEvent setDescription(String description) {
        this.description = description;
        return this;
    }

    public boolean logEvent(Context context) {
        EVENTS.add(this);
        Log.i(TAG, "event " + this);
        return true;
    }

    public BRANCH_STANDARD_EVENT getEvent() {
        return event;
    }

    public CurrencyType getCurrency() {
        return currency;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getDescription() {
        return description;
    }

    public List<BranchUniversalObject> getContentItems() {
        return Collections.unmodifiableList(contentItems);
    }

    @Override
    public String toString() {
        return event + " " + revenue + " " + currency + " \"" + description + "\" " + contentItems;
    }
}
