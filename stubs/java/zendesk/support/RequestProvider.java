/* Stand-in for the Zendesk Support SDK (com.zendesk:support, package zendesk.support), which the registry does
 * not serve. Written from the app's callers: reads the tickets kept by Support. */
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RequestProvider {
    private final List<Request> tickets;

    RequestProvider(List<Request> tickets) {
        this.tickets = tickets;
    }

    /**
     * Answers, later on the main thread, a copy of the tickets, newest first; an empty list when
     * there are none.
     */
    public void getAllRequests(final ZendeskCallback<List<Request>> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<Request> copy;
            synchronized (tickets) {
                copy = new ArrayList<>(tickets);
            }
            Collections.reverse(copy);
            callback.onSuccess(copy);
        });
    }
}
