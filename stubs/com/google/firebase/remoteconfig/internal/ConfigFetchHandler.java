// Stand-in for Firebase Remote Config (ConfigFetchHandler): working replacement with no server; a fetch
// (k6.f_2) returns the defaults.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class ConfigFetchHandler {
    /** 12 hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    /** The app only reads it, so it is empty. */
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {};

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigMetadataClient frcMetadata;
    public final Map<String, String> customHttpHeaders = new HashMap<>();
    /** The defaults, which a fetch returns in place of the server's values. */
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient defaultConfigsCache, ConfigMetadataClient frcMetadata) {
        this.executor = executor;
        this.defaultConfigsCache = defaultConfigsCache;
        this.frcMetadata = frcMetadata;
    }
}
