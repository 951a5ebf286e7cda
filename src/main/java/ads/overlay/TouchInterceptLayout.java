/*
 * Relative layout that, while touchBlocked is false, hands each intercepted touch to an
 * AdOverlayController set up with the ad id, slot and unit. It returns false in every case, so
 * touches still reach its children.
 */
package ads.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import adutil.AdOverlayController;

public final class TouchInterceptLayout extends RelativeLayout {

    public final AdOverlayController overlayController;
    public boolean touchBlocked;

    public TouchInterceptLayout(Activity activity, String adId, String adSlot, String adUnit) {
        super(activity);
        AdOverlayController detector = new AdOverlayController(activity);
        detector.adId = adId;
        this.overlayController = detector;
        detector.adSlot = adSlot;
        this.overlayController.adUnit = adUnit;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Setting touchBlocked only stops the controller from seeing events; interception is
        // declined either way.
        if (!this.touchBlocked) {
            this.overlayController.handleTouch(motionEvent);
            return false;
        }
        return false;
    }
}
