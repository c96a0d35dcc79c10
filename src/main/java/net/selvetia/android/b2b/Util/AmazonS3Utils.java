package net.selvetia.android.b2b.Util;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

/**
 * Uploads go to the S3 object store; the "selvetia.s3.endpoint" system property points them at
 * another store.
 */
public class AmazonS3Utils {
    public static final String S3_ENDPOINT = System.getProperty("selvetia.s3.endpoint",
            "https://s3.ap-south-1.amazonaws.com");

    private AmazonS3Utils() {
    }

    public static TransferUtility getTransferUtility(Context context) {
        return new TransferUtility(context, S3_ENDPOINT);
    }
}
