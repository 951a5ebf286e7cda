// Stand-in for Firebase App Check (DefaultFirebaseAppCheck, the FirebaseAppCheck instance): plain stand-in;
// no attestation is made.
package com.google.firebase.appcheck.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;

public class DefaultFirebaseAppCheck {
    public final FirebaseApp firebaseApp;
    public AppCheckProvider appCheckProvider;
    public final TokenRefreshManager tokenRefreshManager = new TokenRefreshManager();

    public DefaultFirebaseAppCheck(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }
}
