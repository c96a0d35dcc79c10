/* Stand-in for the Zendesk SDK's error (com.zendesk:support / zendesk core, package com.zendesk.service), which
 * the registry does not serve. Written from the app's callers, which read its reason. The stand-in's calls
 * do not fail, so it never makes one. */
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
