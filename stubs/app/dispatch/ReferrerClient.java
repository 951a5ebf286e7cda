// Stand-in for Play services measurement (install referrer client): plain stand-in.
package app.dispatch;

public class ReferrerClient {
    public MeasurementRuntime service;

    public boolean isReady() {
        return false;
    }

    public boolean needsReset() {
        return false;
    }
}
