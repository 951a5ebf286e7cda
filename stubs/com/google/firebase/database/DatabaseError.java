// Stand-in for Firebase Realtime Database (DatabaseError): plain stand-in; the in-memory values never
// cancel a listener.
package com.google.firebase.database;

public final class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
