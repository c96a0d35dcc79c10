/* Stand-in for the Zendesk Support SDK (com.zendesk:support, package zendesk.support), which the registry does
 * not serve. Written from the app's callers: a comment on a ticket. The stand-in's tickets have none. */
package zendesk.support;

public class Comment {
    private final String body;

    Comment(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
