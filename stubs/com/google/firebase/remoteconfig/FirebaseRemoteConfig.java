// Stand-in for Firebase Remote Config (FirebaseRemoteConfig under its real name): hands on to j6.b_2.
// Working replacement.
package com.google.firebase.remoteconfig;

import appcore.AppRegistry;

public class FirebaseRemoteConfig {
    private final j6.b_2 config;

    public FirebaseRemoteConfig(AppRegistry app) {
        this.config = (j6.b_2) app.get(j6.b_2.class);
    }

    public static FirebaseRemoteConfig getInstance() {
        return (FirebaseRemoteConfig) AppRegistry.getInstance().get(FirebaseRemoteConfig.class);
    }

    public String getString(String key) {
        return config.b(key);
    }
}
