// Stand-in for Google Mobile Ads (AdLoader.Builder): plain stand-in; b is the builder delegate the app's
// inlined forNativeAd/withNativeAdOptions calls reach, b(listener) = withAdListener, a() = build.
package x2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbgt;
import com.google.android.gms.internal.ads.zzbue;

public final class e_2 {
    public final Context context;
    public final Delegate b = new Delegate();

    public e_2(Context context, String adUnitId) {
        this.context = context;
    }

    public e_2 b(c_2 listener) {
        b.listener = listener;
        return this;
    }

    public f_2 a() {
        return new f_2(context, new f_2.Delegate(b.listener));
    }

    public static final class Delegate {
        c_2 listener;

        /** forNativeAd */
        public void zzk(zzbue nativeAdListener) throws RemoteException {
        }

        /** withNativeAdOptions */
        public void zzo(zzbgt options) throws RemoteException {
        }
    }
}
