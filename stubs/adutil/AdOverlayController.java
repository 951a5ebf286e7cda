// Stand-in for the Google Mobile Ads overlay touch controller: plain stand-in.
package adutil;

import android.app.Activity;
import android.view.MotionEvent;

public class AdOverlayController {
    public String adId;
    public String adSlot;
    public String adUnit;

    public AdOverlayController(Activity activity) {
    }

    public void handleTouch(MotionEvent event) {
    }
}
