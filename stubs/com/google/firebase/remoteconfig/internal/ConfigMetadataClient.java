// Stand-in for Firebase Remote Config (ConfigMetadataClient): working replacement.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    /** The settings store (minimum_fetch_interval_in_seconds, ...). */
    public final SharedPreferences frcMetadata;

    public ConfigMetadataClient(SharedPreferences frcMetadata) {
        this.frcMetadata = frcMetadata;
    }
}
