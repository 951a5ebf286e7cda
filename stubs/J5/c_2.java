// Stand-in for Cloud Firestore (CollectionReference, R8 name J5.c_2): working in-memory replacement; also the
// members the code uses through store.CollectionReference and queries.CollectionRef.
package J5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.model.ResourcePath;

import java.security.SecureRandom;

public class c_2 extends Query implements store.CollectionReference, queries.CollectionRef {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public c_2(FirebaseFirestore firestore, ResourcePath path) {
        super(firestore, path);
        if (path.length() % 2 == 0) {
            throw new IllegalArgumentException("A collection path needs an odd number of parts: " + path);
        }
    }

    public g document(String documentPath) {
        return new g(firestore, path.append(documentPath));
    }

    /** document(): a new document with a generated id. */
    public g newDocument() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        return document(id.toString());
    }

    /** document(path). */
    public g o(String documentPath) {
        return document(documentPath);
    }

    /** add(data): writes the data to a new document with a generated id. */
    public Task<g> m(Object data) {
        g reference = newDocument();
        Task<Void> write = reference.e(data, D_2.c);
        return write.isSuccessful() ? Tasks.forResult(reference) : Tasks.forException(write.getException());
    }
}
