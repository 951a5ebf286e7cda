// Stand-in for Play services measurement (storage start-up): plain stand-in.
package app.dispatch;

public class StorageInit {
    public StorageInit(MeasurementRuntime runtime) {
    }

    public void start() {
    }
}
