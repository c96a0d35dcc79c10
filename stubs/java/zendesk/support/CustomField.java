/* Stand-in for the Zendesk Support SDK (com.zendesk:support, package zendesk.support), which the registry does
 * not serve. Written from the app's callers: a value of a ticket's custom field. */
package zendesk.support;

import java.io.Serializable;

public class CustomField implements Serializable {
    private final Long id;
    private final String value;

    public CustomField(Long id, String value) {
        this.id = id;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return id + "=" + value;
    }
}
