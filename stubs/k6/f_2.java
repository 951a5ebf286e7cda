// Stand-in for Firebase Remote Config (the fetch step of ConfigFetchHandler.fetch, R8 name k6.f_2):
// working replacement with no server: the fetched values are the defaults.
package k6;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Map;

public final class f_2 implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    private final ConfigFetchHandler handler;

    /**
     * The fetch interval and headers are ignored.
     */
    public f_2(ConfigFetchHandler handler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cached) {
        // Stores the defaults as fetched values; the real handler fetches from the server.
        return handler.fetchedConfigsCache.put(handler.defaultConfigsCache.getBlocking());
    }
}
