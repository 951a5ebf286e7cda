// Stand-in for Play services measurement (event scheduling service): plain stand-in.
package dispatch;

import android.os.Handler;

import app.dispatch.MeasurementRuntime;

public class EventService {
    public MeasurementRuntime app;

    public Handler zzl() {
        return null;
    }
}
