/* Stand-in for the Branch SDK's content item (io.branch.sdk.android:library 5.0.1, class
 * io.branch.indexing.BranchUniversalObject), which cannot run here without its service. Written from the
 * app's callers: it only carries its metadata. */
package io.branch.indexing;

import io.branch.referral.util.ContentMetadata;

public class BranchUniversalObject {
    private ContentMetadata contentMetadata;

    public BranchUniversalObject setContentMetadata(ContentMetadata contentMetadata) {
        this.contentMetadata = contentMetadata;
        return this;
    }

    public ContentMetadata getContentMetadata() {
        return contentMetadata;
    }

    @Override
    public String toString() {
        return String.valueOf(contentMetadata);
    }
}
