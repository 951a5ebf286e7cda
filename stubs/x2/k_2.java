// Stand-in for Google Mobile Ads (BaseAdView): plain stand-in, a real ViewGroup that shows nothing and takes
// no room. Loading a banner never serves one.
package x2;

import android.content.Context;
import android.view.ViewGroup;

public abstract class k_2 extends ViewGroup {
    protected k_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(h_2 adSize) {
    }

    /** loadAd: ends in "no fill"; no listener is set, so nothing is told. */
    public void a(g request) {
        AdLoads.failNoFill(error -> { });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
