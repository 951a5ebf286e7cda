// Stand-in for Firebase App Check (AppCheckProvider): plain stand-in.
package com.google.firebase.appcheck;

public interface AppCheckProvider {
}
