// Stand-in for Play Core (AppUpdateInfo): plain stand-in; a = update availability (1 none, 2 available),
// b = install status (11 downloaded), i = flow already started.
package s4;

import android.app.PendingIntent;

public final class a_2 {
    public final int a;
    public final int b;
    public boolean i;

    public a_2(int updateAvailability, int installStatus) {
        this.a = updateAvailability;
        this.b = installStatus;
    }

    /** The intent that starts the update flow; none, since no update is offered. */
    public PendingIntent a(m_2 options) {
        return null;
    }
}
