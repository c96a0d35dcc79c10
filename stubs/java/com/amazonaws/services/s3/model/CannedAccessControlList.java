/* Stand-in for S3's canned ACLs (com.amazonaws:aws-android-sdk-s3, package com.amazonaws.services.s3.model),
 * which the registry does not serve in the Android SDK. Written from the app's callers, which only ask for
 * public reading. */
package com.amazonaws.services.s3.model;

public enum CannedAccessControlList {
    PublicRead("public-read");

    private final String headerValue;

    CannedAccessControlList(String headerValue) {
        this.headerValue = headerValue;
    }

    /** The value of the x-amz-acl header, e.g. "public-read". */
    @Override
    public String toString() {
        return headerValue;
    }
}
