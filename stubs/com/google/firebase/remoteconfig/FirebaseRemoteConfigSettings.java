// Stand-in for Firebase Remote Config (FirebaseRemoteConfigSettings and its Builder): working replacement.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public long minimumFetchInterval;

    public static class Builder {
        public long minimumFetchInterval;
    }
}
