// Stand-in for Cloud Firestore (DocumentReference under another name): the members the code calls through this name;
// J5.g implements them.
// Working replacement.
package store;

import android.app.Activity;

import java.util.concurrent.Executor;

public interface DocumentReference {
    @SuppressWarnings("rawtypes")
    void addSnapshotListenerInternal(Executor executor, com.google.firebase.firestore.core.EventManager.ListenOptions options, Activity activity, J5.i_2 listener);
}
