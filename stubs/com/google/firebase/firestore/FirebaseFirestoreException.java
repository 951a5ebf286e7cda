// Stand-in for Cloud Firestore (FirebaseFirestoreException): part of the working in-memory replacement.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    /** The error codes the in-memory store raises. */
    public enum Code {
        NOT_FOUND
    }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
