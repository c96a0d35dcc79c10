/* Stand-in for the Zendesk Support SDK (com.zendesk:support, package zendesk.support), which the registry does
 * not serve. Written from the app's callers: the states of a ticket. */
package zendesk.support;

public enum RequestStatus {
    New, Open, Pending, Hold, Solved, Closed
}
