// Stand-in for Cloud Functions for Firebase (FunctionsMultiResourceComponent): plain stand-in, one per
// Application, one instance per region.
package com.google.firebase.functions;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FunctionsMultiResourceComponent {
    public final Map<String, FirebaseFunctions> instances = new HashMap<>();
    public final FirebaseFunctionsFactory functionsFactory = new FirebaseFunctionsFactory();

    public FunctionsMultiResourceComponent(FirebaseApp app) {
    }

    public static final class FirebaseFunctionsFactory {
        /** The region is not used locally. */
        public FirebaseFunctions create() {
            return new FirebaseFunctions();
        }
    }
}
