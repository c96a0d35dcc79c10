/* Stand-in for the Zendesk Support SDK (com.zendesk:support, package zendesk.support), which the registry does
 * not serve. Written from the app's callers: an agent who commented on a ticket. The stand-in has none. */
package zendesk.support;

public class User {
    private final Attachment photo;

    User(Attachment photo) {
        this.photo = photo;
    }

    public Attachment getPhoto() {
        return photo;
    }
}
