// Stand-in for Firebase Remote Config (ConfigGetParameterHandler): working replacement.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import org.json.JSONException;

import java.util.regex.Pattern;

public class ConfigGetParameterHandler {
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activatedConfigsCache, ConfigCacheClient defaultConfigsCache) {
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    /** The active value, else the default, else "". */
    public String getString(String key) {
        // Unlike Firebase Remote Config, an active value is returned here without calling
        // callListeners.
        String value = getStringFromCache(activatedConfigsCache, key);
        if (value == null) {
            value = getStringFromCache(defaultConfigsCache, key);
        }
        if (value == null) {
            logParameterValueDoesNotExist(key, "String");
            return "";
        }
        return value;
    }

    /** The value, or null when absent. */
    public static String getStringFromCache(ConfigCacheClient cacheClient, String key) {
        ConfigContainer container = cacheClient.getBlocking();
        if (container == null) {
            return null;
        }
        try {
            return container.configsJson.getString(key);
        } catch (JSONException ex) {
            return null;
        }
    }

    /** No personalization listeners are registered. */
    public void callListeners(String key, ConfigContainer container) {
    }

    public static void logParameterValueDoesNotExist(String key, String type) {
        Log.w("FirebaseRemoteConfig", "Parameter " + key + " has no " + type + " value.");
    }
}
