// Stand-in for MPAndroidChart LineChartRenderer: working replacement, the base the app's
// FilledLineChartRenderer extends. Draws each visible data set as straight segments between its
// entries (as far as the animator's x phase reaches), the fill below it down to the fill
// formatter's position (the axis minimum without one), circles and values when enabled.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer {
    protected final LineDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        c.save();
        // Circles and values are clipped too, so those at the edge get cut; the library clips only
        // the lines and fill, and by default draws circles and values unclipped.
        c.clipRect(mViewPortHandler.getContentRect());
        for (ILineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
        c.restore();
    }

    // The pixel positions of the entries the x phase reaches, as x,y pairs.
    protected float[] getPixels(ILineDataSet dataSet, Transformer trans) {
        int count = (int) Math.ceil((dataSet.getEntryCount() - 1) * mAnimator.getPhaseX()) + 1;
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            pts[2 * i] = e.getX();
            pts[2 * i + 1] = e.getY() * mAnimator.getPhaseY();
        }
        trans.pointValuesToPixel(pts);
        return pts;
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float[] pts = getPixels(dataSet, trans);
        if (dataSet.isDrawFilledEnabled()) {
            drawLinearFill(c, dataSet, trans, pts);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth() * density());
        mRenderPaint.setColor(dataSet.getColor());
        for (int i = 2; i + 1 < pts.length; i += 2) {
            c.drawLine(pts[i - 2], pts[i - 1], pts[i], pts[i + 1], mRenderPaint);
        }
        if (dataSet.isDrawCirclesEnabled()) {
            // Circles are solid in the line color; by default the library draws them with a white
            // hole and its own circle color.
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i + 1 < pts.length; i += 2) {
                c.drawCircle(pts[i], pts[i + 1], dataSet.getCircleRadius() * density(), mRenderPaint);
            }
        }
        if (dataSet.isDrawValuesEnabled()) {
            mValuePaint.setColor(dataSet.getValueTextColor());
            mValuePaint.setTextSize(9f * density());
            for (int i = 0; i + 1 < pts.length; i += 2) {
                float y = dataSet.getEntryForIndex(i / 2).getY();
                // String.valueOf shows the raw float, such as 5.0 for 5; the library formats
                // values through a value formatter.
                c.drawText(String.valueOf(y), pts[i], pts[i + 1] - 5f * density(), mValuePaint);
            }
        }
    }

    // Fills between the drawn line and the fill line position.
    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans, float[] pts) {
        IFillFormatter formatter = dataSet.getFillFormatter();
        float fillValue = formatter != null ? formatter.getFillLinePosition(dataSet, mChart)
                : mChart.getAxis(dataSet.getAxisDependency()).getAxisMinimum();
        float[] fill = {0f, fillValue};
        trans.pointValuesToPixel(fill);
        Path path = new Path();
        path.moveTo(pts[0], fill[1]);
        for (int i = 0; i + 1 < pts.length; i += 2) {
            path.lineTo(pts[i], pts[i + 1]);
        }
        path.lineTo(pts[pts.length - 2], fill[1]);
        path.close();
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(dataSet.getFillColor());
        mRenderPaint.setAlpha(dataSet.getFillAlpha());
        c.drawPath(path, mRenderPaint);
        mRenderPaint.setAlpha(255);
    }

    private float density() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }
}
