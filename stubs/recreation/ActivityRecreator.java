// Stand-in for androidx.core ActivityRecreator (its reflective performStopActivity methods): plain
// stand-in; none are looked up.
package recreation;

import java.lang.reflect.Method;

public final class ActivityRecreator {
    public static Method d;
    public static Method e;
}
