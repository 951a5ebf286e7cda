// Stand-in for a connectivity monitor's network broadcast receiver: plain stand-in.
package connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiverImpl extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
