// Stand-in for the Google Mobile Ads shared bitmap store: plain stand-in.
package cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BitmapStore {
    public final Map map = new ConcurrentHashMap();
}
