package net.selvetia.android.b2b.Util;

import android.content.Context;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;
import zendesk.support.Support;

/**
 * The support desk's settings, and the identity its tickets are filed under.
 */
public class ZendeskConstants {
    private static final String URL = "https://support.example";
    private static final String APPLICATION_ID = "selvetia-android";
    private static final String OAUTH_CLIENT_ID = "mobile_sdk_client";

    private ZendeskConstants() {
    }

    public static void init(Context context) {
        Zendesk.INSTANCE.init(context, URL, APPLICATION_ID, OAUTH_CLIENT_ID);
        Support.INSTANCE.init(Zendesk.INSTANCE);
    }

    /** Files the user's tickets under their account id. */
    public static void setZendeskIdentity(String userId) {
        Zendesk.INSTANCE.setIdentity(new AnonymousIdentity.Builder().withNameIdentifier(userId).build());
    }
}
