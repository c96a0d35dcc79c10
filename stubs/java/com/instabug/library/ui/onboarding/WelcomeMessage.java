/* Stand-in for Instabug's welcome message (com.instabug.library:instabug, package
 * com.instabug.library.ui.onboarding), which the registry does not serve. Written from the app's callers,
 * which only name its states. */
package com.instabug.library.ui.onboarding;

public final class WelcomeMessage {
    private WelcomeMessage() {
    }

    public enum State {
        LIVE, BETA
    }
}
