// Stand-in for Play services measurement (sessions component): plain stand-in.
package app.dispatch;

import base.RuntimeComponent;

public class Sessions extends RuntimeComponent {
    public Sessions(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public void initialize() {
    }
}
