// Stand-in for Cloud Firestore (QuerySnapshot under another name): the members the code calls through this
// name; com.google.firebase.firestore.QuerySnapshot implements them.
// Working replacement.
package firestore;

import java.util.List;

public interface QueryResult {
    boolean isEmpty();

    /** The J5.h_2 snapshots, in query order. */
    @SuppressWarnings("rawtypes")
    List getDocuments();
}
