// Stand-in for Firebase Remote Config (FirebaseRemoteConfig): working replacement, one per Application. The
// code sets the defaults (parsed from the xml resource) and fetches and activates through the members
// below; with no server, the fetch returns the defaults, which activate() then makes active.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public final Context context;
    /** Runs on the main looper. */
    public final Executor executor = new Handler(Looper.getMainLooper())::post;
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler;
    /** Reads the active, then the default values. */
    public final ConfigGetParameterHandler getHandler;
    /** The settings (minimum_fetch_interval_in_seconds, ...). */
    public final ConfigMetadataClient frcMetadata;

    public FirebaseRemoteConfig(FirebaseApp app) {
        this.context = app.getApplicationContext();
        this.frcMetadata = new ConfigMetadataClient(context.getSharedPreferences("remote_config_settings", 0));
        this.fetchHandler = new ConfigFetchHandler(executor, defaultConfigsCache, frcMetadata);
        this.getHandler = new ConfigGetParameterHandler(new ConfigCacheClient(), defaultConfigsCache);
    }

    public static FirebaseRemoteConfig getInstance() {
        return (FirebaseRemoteConfig) FirebaseApp.getInstance().get(FirebaseRemoteConfig.class);
    }

    /** The active value, else the default, else "". */
    public String getString(String key) {
        return getHandler.getString(key);
    }

    /** The fetched values become the active ones. */
    public Task<Boolean> activate() {
        ConfigContainer fetched = fetchHandler.fetchedConfigsCache.getBlocking();
        // Tests identity: activating the same fetched container a second time gives false. The
        // real class compares fetch times, so an equal but newer fetch would still activate there.
        if (fetched == null || fetched == getHandler.activatedConfigsCache.getBlocking()) {
            return Tasks.forResult(false);
        }
        getHandler.activatedConfigsCache.put(fetched);
        return Tasks.forResult(true);
    }
}
