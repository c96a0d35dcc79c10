/* Stand-in for the Zendesk core SDK (com.zendesk:support, package zendesk.core), which the registry does not
 * serve. Written from the app's callers: the core providers. */
package zendesk.core;

public class ProviderStore {
    private final PushRegistrationProvider pushRegistrationProvider = new PushRegistrationProvider();

    ProviderStore() {
    }

    public PushRegistrationProvider pushRegistrationProvider() {
        return pushRegistrationProvider;
    }
}
