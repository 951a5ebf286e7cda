// Stand-in for Google Mobile Ads overlay options (interstitial background blur): plain stand-in.
package services;

public class OverlayOptions {
    public Integer bitmapKey;
    public boolean blurEnabled;
    public float blurRadius;
}
