// Stand-in for Google Mobile Ads (the AdLoader's background load, kind 25): plain stand-in.
package M;

import android.os.RemoteException;

public final class k_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public k_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        x2.f_2 loader = (x2.f_2) a;
        try {
            loader.b.zzg(F2.m1_2.a(loader.a, (F2.H0_2) b));
        } catch (RemoteException e) {
            J2.g.e("Failed to load ad.", e);
        }
    }
}
