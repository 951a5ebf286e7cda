// Stand-in for Cloud Firestore (FirebaseFirestoreException, R8 name J5.s_2): part of the working in-memory
// replacement.
package J5;

public class s_2 extends Exception {
    public s_2(String message) {
        super(message);
    }
}
