// Stand-in for Play services measurement (service connection): plain stand-in.
package app.dispatch;

public class MeasurementConnection {
    public Events events;
}
