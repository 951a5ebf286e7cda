// Stand-in for Play services measurement (trigger broadcast receiver): plain stand-in.
package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TriggerReceiver extends BroadcastReceiver {
    public TriggerReceiver(MeasurementRuntime runtime) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
