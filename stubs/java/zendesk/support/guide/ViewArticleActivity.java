/* Stand-in for the Zendesk Support SDK's article screen (com.zendesk:support, class
 * zendesk.support.guide.ViewArticleActivity), which the registry does not serve. Written from the app's callers,
 * which only build its configuration to pass to the help centre. The stand-in help centre opens no article,
 * so this is not a screen here. */
package zendesk.support.guide;

import zendesk.commonui.UiConfig;

public final class ViewArticleActivity {
    private ViewArticleActivity() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Builds the article screen's configuration. */
    public static class Builder {
        private boolean contactUsButtonVisible = true;

        Builder() {
        }

        public Builder withContactUsButtonVisible(boolean visible) {
            contactUsButtonVisible = visible;
            return this;
        }

        public UiConfig config() {
            final boolean contactUs = contactUsButtonVisible;
            return new UiConfig() {
                @Override
                public String toString() {
                    return "ViewArticleActivity config (contact us " + (contactUs ? "visible" : "hidden") + ")";
                }
            };
        }
    }
}
