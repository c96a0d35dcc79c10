/* Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid 21.1.0, class
 * com.google.firebase.iid.FirebaseInstanceId), which cannot run here without its service (it gets its token
 * from Google's servers, and no run may contact any host but loopback). Written from the app's callers: no
 * FirebaseApp is needed; the token is a random one made once per process. */
package com.google.firebase.iid;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
