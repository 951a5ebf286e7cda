// Stand-in for Play services measurement (app id and config component): plain stand-in.
package app.dispatch;

import base.RuntimeComponent;

public class ClientConfig extends RuntimeComponent {
    public long lastResetTime;
    public String currentTag;
    public long version;
    public String admobAppId;

    public ClientConfig(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public void initialize() {
    }

    public void setUp() {
    }

    public String getPackageName() {
        return null;
    }

    public String getGmpAppId() {
        return null;
    }

    public void reset() {
    }
}
