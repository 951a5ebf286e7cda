// Stand-in for Firebase Realtime Database (DatabaseException): plain stand-in.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
