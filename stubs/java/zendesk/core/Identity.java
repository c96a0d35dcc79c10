/* Stand-in for the Zendesk core SDK (com.zendesk:support, package zendesk.core), which the registry does not
 * serve: who the tickets are filed for. */
package zendesk.core;

public interface Identity {
}
