// Stand-in for Firebase Remote Config (the fetch step of ConfigFetchHandler.fetch, R8 name k6.f_2):
// working replacement with no server: the fetched values are the defaults.
package k6;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class f_2 implements Continuation<e_2, Task<e_2>> {
    private final i_2 handler;

    public f_2(i_2 handler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
    }

    @Override
    public Task<e_2> then(Task<e_2> cached) {
        return handler.e.e(handler.defaults.c());
    }
}
