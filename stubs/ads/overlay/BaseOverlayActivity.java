// Stand-in for the Google Mobile Ads AdOverlay (the delegate behind AdActivity): plain stand-in.
package ads.overlay;

import android.app.Activity;
import android.os.Bundle;

import services.OverlayOptions;

public class BaseOverlayActivity {
    public final Activity activity;
    public int status;
    public Info overlayInfo;

    public BaseOverlayActivity(Activity activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle state) {
    }

    public static class Info {
        public OverlayOptions overlayOptions;
    }
}
