// Stand-in for Cloud Firestore (core.DocumentViewChange.Type): plain stand-in for the unreached view code.
package changes;

public enum ChangeType {
    REMOVED,
    ADDED,
    MODIFIED,
    METADATA
}
