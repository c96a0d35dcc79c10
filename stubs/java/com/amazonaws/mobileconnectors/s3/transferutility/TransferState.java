/* Stand-in for S3's TransferUtility (com.amazonaws:aws-android-sdk-s3, package
 * com.amazonaws.mobileconnectors.s3.transferutility), which the registry does not serve. Written from the app's
 * callers: the states an upload reports. */
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
