// Stand-in for Cloud Firestore (QuerySnapshot under its R8 name J5.B_2): the members the code calls through
// this name; com.google.firebase.firestore.QuerySnapshot implements them.
// Working replacement.
package J5;

import java.util.List;

public interface B_2 {
    boolean isEmpty();

    /** getDocuments(): the J5.h_2 snapshots, in query order. */
    @SuppressWarnings("rawtypes")
    List g();
}
