// Stand-in for Cloud Firestore (Query under another name): the members the code calls through this name;
// com.google.firebase.firestore.Query implements them.
// Working replacement.
package store;

import android.app.Activity;

import java.util.concurrent.Executor;

public interface Query {
    @SuppressWarnings("rawtypes")
    com.google.firebase.firestore.ListenerRegistration addSnapshotListener(Executor executor, support.ListenOptions options, Activity activity, J5.i_2 listener);
}
