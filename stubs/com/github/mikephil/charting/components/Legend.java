// Stand-in for MPAndroidChart Legend: working replacement (space between entries in dp; the chart
// draws one colored square and label per named data set).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private float mXEntrySpace = 6f;

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }
}
