/* Stand-in for the Zendesk SDK's callback (com.zendesk:support / zendesk core, package com.zendesk.service),
 * which the registry does not serve. Written from the app's callers, which subclass it anonymously. */
package com.zendesk.service;

/** The answer of a Zendesk call, delivered on the main thread. */
public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
