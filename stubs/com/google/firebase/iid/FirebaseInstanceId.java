// Stand-in for Firebase's FirebaseInstanceId (the library is not served): it holds this install's
// token, made once and kept for the process's life.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId sInstance;
    private final String mToken = UUID.randomUUID().toString();

    // The default instance.
    public static synchronized FirebaseInstanceId a() {
        if (sInstance == null) { sInstance = new FirebaseInstanceId(); }
        return sInstance;
    }

    // The current token.
    public String d() {
        return mToken;
    }
}
