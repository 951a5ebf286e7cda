// Stand-in for Play services measurement (event logger interface): plain stand-in.
package dispatch;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle extras);
}
