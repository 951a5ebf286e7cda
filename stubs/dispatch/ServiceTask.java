// Stand-in for Play services measurement (service task): plain stand-in.
package dispatch;

import android.os.Bundle;

import app.dispatch.AppInfo;
import app.dispatch.Events;

public class ServiceTask implements Runnable {
    public ServiceTask(Events events, AppInfo appInfo, Bundle bundle, int kind) {
    }

    @Override
    public void run() {
    }
}
