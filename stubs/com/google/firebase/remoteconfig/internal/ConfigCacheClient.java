// Stand-in for Firebase Remote Config (ConfigCacheClient): working replacement, held in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private ConfigContainer container;

    /** The cached container, or null. */
    public synchronized ConfigContainer getBlocking() {
        return container;
    }

    public Task<ConfigContainer> get() {
        return Tasks.forResult(getBlocking());
    }

    public Task<ConfigContainer> put(ConfigContainer container) {
        synchronized (this) {
            this.container = container;
        }
        return Tasks.forResult(container);
    }
}
