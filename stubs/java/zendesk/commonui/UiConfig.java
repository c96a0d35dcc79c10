/* Stand-in for the Zendesk SDK's screen configuration (com.zendesk:support, package zendesk.commonui), which
 * the registry does not serve. Written from the app's callers, which only pass it on. */
package zendesk.commonui;

/** A configuration of a Zendesk screen, handed to another screen's show(). */
public interface UiConfig {
}
