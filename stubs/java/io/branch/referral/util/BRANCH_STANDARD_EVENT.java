/* Stand-in for the Branch SDK's standard event names (io.branch.sdk.android:library 5.0.1, enum
 * io.branch.referral.util.BRANCH_STANDARD_EVENT), which cannot run here without its service. Written from the
 * app's callers: only the event they log. */
package io.branch.referral.util;

public enum BRANCH_STANDARD_EVENT {
    PURCHASE
}
