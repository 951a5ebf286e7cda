// Stand-in for Cloud Firestore (CollectionReference under another name): the members the code calls
// through this name; J5.c_2 implements them.
// Working replacement.
package queries;

public interface CollectionRef {
    J5.g document(String documentPath);
}
