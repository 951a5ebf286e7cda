// Stand-in for Google Mobile Ads (AdRequestParcel factory): plain stand-in; the request itself travels.
package F2;

import android.content.Context;

public final class m1_2 {
    private m1_2() {
    }

    public static H0_2 a(Context context, H0_2 request) {
        return request;
    }
}
