// Stand-in for Firebase Realtime Database (FirebaseDatabaseComponent): part of the working in-memory
// values; one database per root URL, per Application.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.RepoInfo;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabaseComponent {
    private final Map<String, FirebaseDatabase> instances = new HashMap<>();

    /**
     * The app is ignored; the SDK's component keeps it for the databases it makes.
     */
    public FirebaseDatabaseComponent(FirebaseApp app) {
    }

    /** The database at this root URL. */
    public synchronized FirebaseDatabase get(RepoInfo repo) {
        FirebaseDatabase database = instances.get(repo.toString());
        if (database == null) {
            database = new FirebaseDatabase();
            instances.put(repo.toString(), database);
        }
        return database;
    }
}
