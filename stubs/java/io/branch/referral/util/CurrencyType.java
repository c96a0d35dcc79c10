/* Stand-in for the Branch SDK's currency codes (io.branch.sdk.android:library 5.0.1, enum
 * io.branch.referral.util.CurrencyType), which cannot run here without its service. Written from the app's
 * callers: only the currency they use. */
package io.branch.referral.util;

public enum CurrencyType {
    SAR
}
