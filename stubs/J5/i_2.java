// Stand-in for Cloud Firestore (EventListener, R8 name J5.i_2): part of the working in-memory replacement.
package J5;

public interface i_2<T> {
    /** onEvent(value, error): a fresh snapshot, or an error. */
    void a(T value, s_2 error);
}
