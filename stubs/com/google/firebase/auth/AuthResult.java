// Stand-in for Firebase Auth (AuthResult): plain stand-in, the result type of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
}
