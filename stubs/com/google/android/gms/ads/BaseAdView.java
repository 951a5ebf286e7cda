// Stand-in for Google Mobile Ads (BaseAdView): plain stand-in, a real ViewGroup that shows nothing and takes
// no room. Loading a banner never serves one.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** Ends in "no fill"; no listener is set, so nothing is told. */
    public void loadAd(AdRequest adRequest) {
        adsutil.AdLoads.failNoFill(error -> { });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is always zero; the library measures from its child or the set ad size.
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
