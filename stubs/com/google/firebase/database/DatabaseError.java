// Stand-in for Firebase Realtime Database (DatabaseError): plain stand-in; the in-memory values never
// cancel a listener, so only the type of ValueEventListener.onCancelled's argument is needed.
package com.google.firebase.database;

public final class DatabaseError {
}
