/* Stand-in for the Zendesk core SDK (com.zendesk:support, package zendesk.core), which the registry does not
 * serve: an identity known only by a name the app gives it. */
package zendesk.core;

public class AnonymousIdentity implements Identity {
    private final String nameIdentifier;

    private AnonymousIdentity(String nameIdentifier) {
        this.nameIdentifier = nameIdentifier;
    }

    public String getNameIdentifier() {
        return nameIdentifier;
    }

    public static class Builder {
        private String nameIdentifier;

        public Builder withNameIdentifier(String nameIdentifier) {
            this.nameIdentifier = nameIdentifier;
            return this;
        }

        public Identity build() {
            return new AnonymousIdentity(nameIdentifier);
        }
    }
}
