/* Stand-in for the Zendesk Support SDK (com.zendesk:support, package zendesk.support), which the registry does
 * not serve. Written from the app's callers: a file on Zendesk, such as an agent's photo. */
package zendesk.support;

public class Attachment {
    private final String contentUrl;

    Attachment(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }
}
