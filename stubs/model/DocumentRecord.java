// Stand-in for Cloud Firestore (model.Document): plain stand-in for the unreached view code.
package model;

public final class DocumentRecord {
    public RecordKey key;
}
