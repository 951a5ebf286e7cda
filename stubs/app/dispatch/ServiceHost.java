// Stand-in for Play services measurement (scheduler host): plain stand-in.
package app.dispatch;

import android.os.Handler;

public class ServiceHost {
    public void zzd() {
    }

    public Handler zzl() {
        return null;
    }
}
