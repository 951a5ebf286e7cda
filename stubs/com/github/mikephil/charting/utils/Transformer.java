// Stand-in for MPAndroidChart Transformer: working replacement, maps chart values to pixels in
// the view port's content rectangle (y grows upwards).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float deltaX = 1f;
    private float yMin;
    private float deltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xMin = xChartMin;
        // A zero delta becomes 1 here, whereas the library sets that axis scale to 0 instead.
        this.deltaX = deltaX == 0 ? 1f : deltaX;
        this.deltaY = deltaY == 0 ? 1f : deltaY;
        this.yMin = yChartMin;
    }

    // Converts x,y value pairs in place to pixel positions.
    public void pointValuesToPixel(float[] pts) {
        RectF content = mViewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = content.left + (pts[i] - xMin) / deltaX * content.width();
            pts[i + 1] = content.bottom - (pts[i + 1] - yMin) / deltaY * content.height();
        }
    }
}
