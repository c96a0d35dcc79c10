/* Stand-in for SimpleCropView (com.isseiaoki:simplecropview, package com.isseiaoki.simplecropview), which the
 * registry does not serve. Written from the app's callers: the save callback of CropImageView.startCrop. */
package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

/** Told on the main thread where the cropped image was written, or that cropping or writing failed. */
public interface SaveCallback {
    void onSuccess(Uri outputUri);

    void onError();
}
