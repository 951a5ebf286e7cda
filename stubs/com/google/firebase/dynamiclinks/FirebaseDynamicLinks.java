// Stand-in for Firebase Dynamic Links (FirebaseDynamicLinks): plain stand-in; links are built locally
// (FirebaseDynamicLinksImpl), one instance per Application.
package com.google.firebase.dynamiclinks;

import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;

public abstract class FirebaseDynamicLinks {
    public static FirebaseDynamicLinks getInstance(FirebaseApp app) {
        return (FirebaseDynamicLinks) app.get(FirebaseDynamicLinksImpl.class);
    }
}
