// Stand-in for Google Mobile Ads (initialization runnable): plain stand-in that finishes the start-up.
package adsclient;

import android.content.Context;

public final class InitRunnable implements Runnable {
    private final AdsInitManager manager;
    private final Context context;

    public InitRunnable(AdsInitManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.startInitialization(context);
    }
}
