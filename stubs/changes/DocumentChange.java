// Stand-in for Cloud Firestore (core.DocumentViewChange): plain stand-in for the unreached view code.
package changes;

import model.DocumentRecord;

public final class DocumentChange {
    public final ChangeType type;
    public final DocumentRecord document;

    public DocumentChange(ChangeType type, DocumentRecord document) {
        this.type = type;
        this.document = document;
    }
}
