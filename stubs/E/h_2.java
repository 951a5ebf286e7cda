// Stand-in for AndroidX core (androidx.core.content.ContextCompat, shortened name): working
// replacement.
package E;

import android.content.Context;
import android.os.Process;

public final class h_2 {
    private h_2() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
