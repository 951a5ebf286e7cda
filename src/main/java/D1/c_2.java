package D1;

import android.content.Context;

/** The app's preferences helper under the name MainActivity gives it. */
public class c_2 extends app.prefs.SharedHelper {
    public c_2(Context context) {
        super(context);
    }
}
