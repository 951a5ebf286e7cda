// Stand-in for Firebase Realtime Database (FirebaseDatabaseComponent, R8 name k5.f_2): part of the working
// in-memory values; one database per root URL, per Application.
package k5;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    private final Map<String, e_2> instances = new HashMap<>();

    public f_2(FirebaseApp app) {
    }

    /** get(repoInfo): the database at this root URL. */
    public synchronized e_2 a(String root) {
        e_2 database = instances.get(root);
        if (database == null) {
            database = new e_2();
            instances.put(root, database);
        }
        return database;
    }
}
