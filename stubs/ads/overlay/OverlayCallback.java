// Stand-in for the Google Mobile Ads overlay callback interface carried by OverlayParcel: plain
// stand-in.
package ads.overlay;

public interface OverlayCallback {
}
