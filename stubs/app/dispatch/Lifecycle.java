// Stand-in for Play services measurement (utils component): plain stand-in.
package app.dispatch;

import android.content.Context;

import base.RuntimeComponent;

import com.google.android.gms.internal.measurement.zzdd;

public class Lifecycle extends RuntimeComponent {
    public void prepare() {
    }

    public boolean isDebugPackage(String packageName, String debugPackage) {
        return false;
    }

    public long getTriggerMode() {
        return 0L;
    }

    public boolean hasPermission(String permission) {
        return false;
    }

    public int getServiceVersion() {
        return 0;
    }

    public void sendLong(zzdd receiver, Long value) {
    }

    public static boolean isReceiverEnabled(Context context) {
        return false;
    }

    public static boolean isServiceEnabled(Context context) {
        return false;
    }

    public static boolean hasAppIdChanged(String appId, String storedAppId, String admobAppId, String storedAdmobAppId) {
        return false;
    }
}
