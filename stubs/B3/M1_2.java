// Stand-in for Play Core (the update component's context module): plain stand-in.
package B3;

import android.content.Context;

public final class M1_2 {
    public final Context context;

    public M1_2(Context context, byte unused) {
        this.context = context;
    }
}
