// Stand-in for Cloud Firestore (Query under its R8 name J5.y_2): the members the code calls through this
// name; com.google.firebase.firestore.Query implements them.
// Working replacement.
package J5;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.Filter;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

public interface y_2 {
    Query l(Object value, String field);

    Query k(Filter filter);

    Query g(String field);

    Query e(int direction, String field);

    Query d(long n);

    Query d(int n);

    Task<QuerySnapshot> c();
}
