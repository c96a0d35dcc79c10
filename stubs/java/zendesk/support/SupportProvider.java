/* Stand-in for the Zendesk Support SDK (com.zendesk:support, package zendesk.support), which the registry does
 * not serve. Written from the app's callers: the support providers. */
package zendesk.support;

import java.util.List;

public class SupportProvider {
    private final RequestProvider requestProvider;

    SupportProvider(List<Request> tickets) {
        requestProvider = new RequestProvider(tickets);
    }

    public RequestProvider requestProvider() {
        return requestProvider;
    }
}
