// Stand-in for Play services measurement (log-event task): plain stand-in.
package dispatch;

import android.os.Bundle;

public class LogEventTask implements Runnable {
    public LogEventTask(Object owner, String origin, String name, Bundle extras) {
    }

    @Override
    public void run() {
    }
}
