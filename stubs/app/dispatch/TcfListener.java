// Stand-in for Play services measurement (TCF task): plain stand-in.
package app.dispatch;

public class TcfListener {
    public TcfListener(Consent consent, MeasurementRuntime runtime, int kind) {
    }
}
