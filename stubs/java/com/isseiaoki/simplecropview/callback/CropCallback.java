/* Stand-in for SimpleCropView (com.isseiaoki:simplecropview, package com.isseiaoki.simplecropview), which the
 * registry does not serve. Written from the app's callers: the crop callback of CropImageView.startCrop. */
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

/** Gets the cropped bitmap on the main thread, or onError when there was nothing to crop. */
public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError();
}
