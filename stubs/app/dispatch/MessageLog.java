// Stand-in for Play services measurement (logger level): plain stand-in.
package app.dispatch;

public class MessageLog {
    public void log(Object... parts) {
    }

    public void logValue(String message, Object value) {
    }
}
