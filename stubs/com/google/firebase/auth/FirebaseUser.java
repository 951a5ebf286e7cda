// Stand-in for Firebase Auth (FirebaseUser): plain stand-in. The signed-in user is an accounts.AuthUser,
// which is also every other name the code gives a user (S4.l_2, T4.e_2, authdata.UserRecord, ...).
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();
}
