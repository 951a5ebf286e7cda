// Stand-in for Cloud Firestore (model.Document): plain stand-in for the unreached view code.
package com.google.firebase.firestore.model;

public final class Document {
    public DocumentKey key;
}
