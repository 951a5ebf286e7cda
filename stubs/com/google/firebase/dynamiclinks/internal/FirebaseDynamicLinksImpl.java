// Stand-in for Firebase Dynamic Links (FirebaseDynamicLinksImpl): plain stand-in; the short link is built
// locally from the request's parameters, no server.
package com.google.firebase.dynamiclinks.internal;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApi;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public final class FirebaseDynamicLinksImpl extends FirebaseDynamicLinks {
    /** The API client the short-link request is written to. */
    public final GoogleApi googleApi = new GoogleApi();
    public final FirebaseApp firebaseApp;

    public FirebaseDynamicLinksImpl(FirebaseApp app) {
        this.firebaseApp = app;
    }

    /** The short link is the domain prefix and a suffix worked out from the long link's parameters. */
    public static final class CreateShortDynamicLinkImpl {
        private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

        private final Bundle builderParameters;

        public CreateShortDynamicLinkImpl(Bundle builderParameters) {
            this.builderParameters = builderParameters;
        }

        /** Runs the request locally. */
        public ShortDynamicLinkImpl doExecute() {
            Bundle parameters = builderParameters.getBundle("parameters");
            String longLink = String.valueOf(parameters.getParcelable("link")) + "|" + parameters.getString("apn") + "|" + parameters.getInt("amv");
            long hash = longLink.hashCode() & 0xffffffffL;
            StringBuilder suffix = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                suffix.append(CHARS.charAt((int) (hash % CHARS.length())));
                hash /= CHARS.length();
            }
            return new ShortDynamicLinkImpl(Uri.parse(builderParameters.getString("domainUriPrefix") + "/" + suffix));
        }
    }
}
