// Stand-in for MPAndroidChart AxisBase: working replacement, an axis' label count and grid-line
// setting, and the range the chart gives it from its data.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    protected int mLabelCount = 6;
    protected boolean mDrawGridLines = true;
    public float mAxisMinimum;
    public float mAxisMaximum;

    public int getLabelCount() {
        return mLabelCount;
    }

    // The library keeps the count within 2..25.
    public void setLabelCount(int count) {
        // The chart here always draws exactly this many labels; the library's count is only
        // approximate unless labels are forced.
        mLabelCount = Math.max(2, Math.min(25, count));
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }
}
