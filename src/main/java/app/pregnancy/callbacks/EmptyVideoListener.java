/*
 * Video lifecycle callback that takes no action when a video ends.
 */
package app.pregnancy.callbacks;

import com.google.android.gms.ads.VideoController;

public final class EmptyVideoListener extends VideoController.VideoLifecycleCallbacks {
    @Override
    public final void onVideoEnd() {
    }
}
