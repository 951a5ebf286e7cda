// Stand-in for Cloud Firestore (Query under another name): the members the code calls through this name;
// com.google.firebase.firestore.Query implements them.
// Working replacement.
package database;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

public interface DocumentQuery {
    /** whereEqualTo(field, value). */
    Query whereEqual(Object value, String field);

    Query orderBy(String field);

    Query limit(int n);

    /** get(). */
    Task<QuerySnapshot> fetch();
}
