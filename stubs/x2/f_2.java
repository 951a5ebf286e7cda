// Stand-in for Google Mobile Ads (AdLoader): plain stand-in; a = context, b = the loader delegate whose zzg
// (loadAd) ends in "no fill" told to the AdListener.
package x2;

import android.content.Context;
import android.os.RemoteException;

public final class f_2 {
    public final Context a;
    public final Delegate b;

    public f_2(Context context, Delegate delegate) {
        this.a = context;
        this.b = delegate;
    }

    public static final class Delegate {
        private final c_2 listener;

        Delegate(c_2 listener) {
            this.listener = listener;
        }

        public void zzg(F2.H0_2 request) throws RemoteException {
            AdLoads.failNoFill(error -> {
                if (listener != null) {
                    listener.onAdFailedToLoad(error);
                }
            });
        }
    }
}
