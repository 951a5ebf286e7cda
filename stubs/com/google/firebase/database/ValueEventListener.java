// Stand-in for Firebase Realtime Database (ValueEventListener): working in-memory replacement.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
