/* Stand-in for S3's TransferUtility (com.amazonaws:aws-android-sdk-s3, package
 * com.amazonaws.mobileconnectors.s3.transferutility), which the registry does not serve. Written from the app's
 * callers: the listener of one upload, called on the main thread. */
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {
    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}
