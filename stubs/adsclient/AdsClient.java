// Stand-in for Google Mobile Ads (settings manager client): plain stand-in that accepts the start-up calls.
package adsclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbqk;

public final class AdsClient {
    public void zzs(InitStatusListener listener) throws RemoteException {
    }

    public void zzo(zzbqk adapterCreator) throws RemoteException {
    }
}
