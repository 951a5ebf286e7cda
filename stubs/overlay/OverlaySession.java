// Stand-in for the Google Mobile Ads LMD overlay state: plain stand-in.
package overlay;

public class OverlaySession {
    public String overlayId;
    public Object pending;
    public boolean opened;
}
