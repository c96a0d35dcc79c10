/* Stand-in for the Zendesk core SDK (com.zendesk:support, package zendesk.core), which the registry does not
 * serve. Written from the app's callers: the entry point, whose providers are always there (no account is
 * reached; init only records the settings). */
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private final ProviderStore providerStore = new ProviderStore();

    private String url;
    private Identity identity;

    public void init(Context context, String url, String applicationId, String oauthClientId) {
        this.url = url;
    }

    public String getZendeskUrl() {
        return url;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
