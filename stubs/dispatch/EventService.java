// Stand-in for Play services measurement (event scheduling service): plain stand-in.
package dispatch;

import android.os.Handler;

public class EventService {
    public AppRuntime app;

    public Handler zzl() {
        return null;
    }
}
