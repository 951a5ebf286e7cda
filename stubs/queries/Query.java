// Stand-in for Cloud Firestore (Query under another name): the members the code calls through this name;
// com.google.firebase.firestore.Query implements them.
// Working replacement.
package queries;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

public interface Query {
    Task<QuerySnapshot> get();
}
