// Stand-in for Play services measurement (preferences storage under a second name): thin subclass of app.dispatch.Network.
// Plain stand-in.
package dispatch;

import app.dispatch.FirstOpen;
import app.dispatch.Network;
import app.dispatch.ProfileStore;

import java.util.concurrent.atomic.AtomicBoolean;

public class PersistedSettings extends Network {
    public AtomicBoolean sessionPending;
    public FirstOpen lastActivity;
    public ProfileStore referrer;

    public boolean isExpired(long now) {
        return isSessionExpired(now);
    }
}
