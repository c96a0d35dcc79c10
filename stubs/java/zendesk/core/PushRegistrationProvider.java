/* Stand-in for the Zendesk core SDK (com.zendesk:support, package zendesk.core), which the registry does not
 * serve. Written from the app's callers: push registration. No device is ever registered here. */
package zendesk.core;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.service.ZendeskCallback;

public class PushRegistrationProvider {
    PushRegistrationProvider() {
    }

    /** Answers success, later on the main thread: there is nothing to unregister. */
    public void unregisterDevice(final ZendeskCallback<Void> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
        }
    }
}
