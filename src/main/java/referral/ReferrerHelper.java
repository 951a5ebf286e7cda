package referral;

import android.content.Context;

/** The app's preferences helper under the name AuthActivity gives it ("referrer"). */
public class ReferrerHelper extends storage.UserPreferences {
    public ReferrerHelper(Context context) {
        super(context);
    }
}
