// Stand-in for Play services measurement (logger under a second name): thin subclass of app.dispatch.AppLogger.
// Plain stand-in.
package dispatch;

import app.dispatch.AppLogger;
import app.dispatch.MessageLog;

public class Logger extends AppLogger {
    public MessageLog warn;

    public boolean isLoggable(int level) {
        return false;
    }
}
