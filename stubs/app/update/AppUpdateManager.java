// Stand-in for Play Core (AppUpdateManager under a readable name): plain stand-in; s4.e_2 is the full one.
package app.update;

import android.content.Context;

public class AppUpdateManager {
    public final Context context;
    public final AppUpdateClient client = new AppUpdateClient();

    public AppUpdateManager(Context context) {
        this.context = context;
    }
}
