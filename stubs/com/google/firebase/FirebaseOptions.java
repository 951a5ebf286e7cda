// Stand-in for Firebase core (FirebaseOptions): plain stand-in. Read, like the real one, from the string
// resources the google-services plugin makes (google_api_key, firebase_database_url, project_id); where
// the app has none, local placeholder values keep the code that needs them working.
package com.google.firebase;

import android.content.Context;

public final class FirebaseOptions {
    public final String apiKey;
    /** Null to derive it from the project id. */
    public final String databaseUrl;
    public final String projectId;

    private FirebaseOptions(String apiKey, String databaseUrl, String projectId) {
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.projectId = projectId;
    }

    public static FirebaseOptions fromResource(Context context) {
        return new FirebaseOptions(string(context, "google_api_key", "local"), string(context, "firebase_database_url", null),
                string(context, "project_id", "local"));
    }

    private static String string(Context context, String name, String fallback) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? fallback : context.getString(id);
    }
}
