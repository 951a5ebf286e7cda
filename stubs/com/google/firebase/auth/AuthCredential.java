// Stand-in for Firebase Auth (AuthCredential): plain stand-in.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
