// Stand-in for Cloud Firestore (DocumentSnapshot under another name): the members the code calls through
// this name; J5.h_2 implements them.
// Working replacement.
package firestore;

public interface DocSnapshot {
    boolean exists();

    String getId();

    Object get(String field);

    <T> T toObject(Class<T> type);
}
