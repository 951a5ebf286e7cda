// Stand-in for Google Mobile Ads (VideoController.VideoLifecycleCallbacks): plain stand-in; no video ever plays.
package x2;

public abstract class v_2 {
    public void onVideoEnd() {
    }
}
