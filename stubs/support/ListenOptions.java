// Stand-in for Cloud Firestore (core.EventManager.ListenOptions under another name): plain stand-in; the
// in-memory store has no metadata changes, so the options change nothing.
package support;

public final class ListenOptions {
    public boolean includeMetadataChanges;
    public boolean includeDocumentChanges;
    public boolean includeQueryChanges;
    public int source;
}
