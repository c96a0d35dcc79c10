/*
 * Holds the request settings for the remote layer. BASE_URL is read once, at class initialization,
 * from the selvetia.base.url system property, with a built-in fallback. Each instance holds a
 * header set with the JSON content type and the stored access token.
 */
package net.selvetia.android.b2b.data.remote;

import net.selvetia.android.b2b.SelvetiaApp;
import net.selvetia.android.b2b.data.Data;

import okhttp3.Headers;

public class RemoteConfigs {
    /**
     * Field initializers run before this body, so the headers builder already exists here.
     * Headers.Builder.add rejects a null value, so a missing stored token makes construction
     * throw.
     */
    private RemoteConfigs(){
        headers.add(RemoteConfigs.HeaderKey.contentType.string,RemoteConfigs.HeaderValue.contentType.string);
        headers.add(RemoteConfigs.HeaderKey.authorization.string, Data.SP.getHeaderAccessToken(SelvetiaApp.Instance));
    }
    /**
     * Returns a new instance on each call, so the Authorization value is whatever token is stored
     * at that moment.
     */
    static RemoteConfigs getInstance(){
        return new RemoteConfigs();
    }
    public static final String BUILD_DATE = "2020.05.04 (01)";

    public enum HeaderKey {
        contentType("Content-Type"),
        authorization("Authorization");

        String string;

        HeaderKey(String string) {
            this.string = string;
        }
    }

    public enum HeaderValue {
        contentType("application/json");

        public final String string;

        HeaderValue(String string) {
            this.string = string;
        }
    }

    static final String BASE_URL = System.getProperty("selvetia.base.url", "https://backend.example/");

    final Headers.Builder headers = new Headers.Builder();
    public static boolean isTesting = false;
}
