/* Stand-in for the Zendesk Support SDK (com.zendesk:support, package zendesk.support), which the registry does
 * not serve. Written from the app's callers: a support ticket. */
package zendesk.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A ticket. Its id is a number unique in the process, and it is stamped with the time it was made.
 * No agent works on tickets here, so it has no last comment and no commenting agents.
 */
public class Request {
    private static final AtomicLong NEXT_ID = new AtomicLong(1001);

    private final String id;
    private final String description;
    private final RequestStatus status;
    private final Date publicUpdatedAt;
    private final List<String> tags;
    private final List<CustomField> customFields;

    public Request(String description, RequestStatus status, List<String> tags, List<CustomField> customFields) {
        this.id = String.valueOf(NEXT_ID.getAndIncrement());
        this.description = description;
        this.status = status;
        this.publicUpdatedAt = new Date();
        this.tags = tags == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(tags));
        this.customFields = customFields == null ? Collections.emptyList()
                : Collections.unmodifiableList(new ArrayList<>(customFields));
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public RequestStatus getStatus() {
        return status;
    }

    public Date getPublicUpdatedAt() {
        return new Date(publicUpdatedAt.getTime());
    }

    /** Null: no one has commented. */
    public Comment getLastComment() {
        return null;
    }

    /** Empty: no agent has commented. */
    public List<User> getLastCommentingAgents() {
        return Collections.emptyList();
    }

    public List<String> getTags() {
        return tags;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }
}
