// Stand-in for MPAndroidChart YAxis: working replacement (the left or right value axis).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    /**
     * The side is not stored; the library keeps it for getAxisDependency.
     */
    public YAxis(AxisDependency position) {
        mXOffset = 0f;
    }
}
