// Stand-in for Cloud Firestore (core.EventManager.ListenOptions, R8 name D0.G_2): plain stand-in; the
// in-memory store has no metadata changes, so the options change nothing.
package D0;

public final class G_2 {
    /** includeDocumentMetadataChanges. */
    public boolean a;
    /** includeQueryMetadataChanges. */
    public boolean b;
    /** waitForSyncWhenOnline. */
    public boolean c;
    /** source (1 = default). */
    public int d;
}
