/* Stand-in for the Zendesk Support SDK (com.zendesk:support, package zendesk.support), which the registry does
 * not serve. Written from the app's callers: the entry point of support tickets, which are kept in memory
 * instead of a Zendesk account. */
package zendesk.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the tickets (requests) of this process: the ones made through the new-ticket screen of
 * {@link zendesk.support.request.RequestActivity}, oldest first. A test may read, add to or clear
 * {@link #tickets()}.
 */
public enum Support {
    INSTANCE;

    private final List<Request> tickets = Collections.synchronizedList(new ArrayList<>());
    private final SupportProvider supportProvider = new SupportProvider(tickets);

    /** Nothing to set up: the tickets live in this process. */
    public void init(zendesk.core.Zendesk zendesk) {
    }

    public SupportProvider provider() {
        return supportProvider;
    }

    /** The live, synchronized list of tickets, oldest first. */
    public List<Request> tickets() {
        return tickets;
    }
}
