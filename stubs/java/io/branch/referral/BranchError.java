/* Stand-in for the Branch SDK's error type (io.branch.sdk.android:library 5.0.1, class
 * io.branch.referral.BranchError), which cannot run here without its service. Written from the app's callers:
 * only the type is used, and the stand-in Branch never reports an error. */
package io.branch.referral;

public class BranchError {
}
