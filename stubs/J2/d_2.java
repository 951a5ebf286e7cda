// Stand-in for Google Mobile Ads (ads utility holder): plain stand-in.
package J2;

import com.google.android.gms.internal.ads.zzftg;

public final class d_2 {
    public static final zzftg b = new zzftg();

    private d_2() {
    }
}
