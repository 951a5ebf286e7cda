// Stand-in for Firebase App Check (TokenRefreshManager): plain stand-in; nothing is refreshed.
package com.google.firebase.appcheck.internal;

public class TokenRefreshManager {
    public boolean isAutoRefreshEnabled;
}
