// Stand-in for Play services measurement (component base under a second name): thin subclass of base.RuntimeComponent.
// Plain stand-in.
package dispatch;

import app.dispatch.Consent;

import base.RuntimeComponent;

public class SessionComponent extends RuntimeComponent {
    public Object app;

    public void assertOnWorker() {
    }

    public void ensureInitialized() {
    }

    public PersistedSettings settings() {
        return null;
    }

    @Override
    public Logger zzj() {
        return null;
    }

    public Consent events() {
        return null;
    }
}
