// Stand-in for Play services measurement's runtime component base (zzjc-style): plain stand-in.
package base;

import app.dispatch.AppLogger;
import app.dispatch.Consent;
import app.dispatch.Network;

public class RuntimeComponent {
    public Object runtime;
    public boolean initialized;

    public void ensureInit() {
    }

    public void checkInitialized() {
    }

    public void assertOnWorker() {
    }

    public Network getStorage() {
        return null;
    }

    public AppLogger zzj() {
        return null;
    }

    public Consent events() {
        return null;
    }
}
