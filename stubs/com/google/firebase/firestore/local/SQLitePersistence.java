// Stand-in for Cloud Firestore (local.SQLitePersistence, for runTransaction): plain stand-in; runs nothing.
package com.google.firebase.firestore.local;

public class SQLitePersistence {
    /**
     * The operation is never run here; Cloud Firestore's persistence runs it inside a SQLite
     * transaction.
     */
    public void runTransaction(String action, Runnable operation) {
    }
}
