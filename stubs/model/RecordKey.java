// Stand-in for Cloud Firestore (model.DocumentKey): plain stand-in for the unreached view code.
package model;

public final class RecordKey {
}
