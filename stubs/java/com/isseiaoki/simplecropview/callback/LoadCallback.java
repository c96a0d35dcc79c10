/* Stand-in for SimpleCropView (com.isseiaoki:simplecropview, package com.isseiaoki.simplecropview), which the
 * registry does not serve. Written from the app's callers: the callback of CropImageView.startLoad. */
package com.isseiaoki.simplecropview.callback;

/** Told on the main thread whether CropImageView.startLoad could read the image. */
public interface LoadCallback {
    void onSuccess();

    void onError();
}
