// Stand-in for Google Mobile Ads (VideoController and its VideoLifecycleCallbacks): plain stand-in; no video
// ever plays.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoController() {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
