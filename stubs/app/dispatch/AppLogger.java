// Stand-in for Play services measurement (logger): plain stand-in.
package app.dispatch;

public class AppLogger {
    public MessageLog error;
    public MessageLog warning;
    public MessageLog info;
    public MessageLog debug;
    public MessageLog verbose;
    public MessageLog notice;

    public boolean isLoggable(int level) {
        return false;
    }
}
