/*
 * Replaces the chart library's linear fill for sets whose fill formatter is a
 * BoundaryFillFormatter, and leaves every other set to the library's own fill. The outline runs
 * along this set's pixel points, then back along the boundary set's points in reverse. It is
 * closed into one polygon and painted with the set's fill colour and alpha.
 */
package app.pregnancy.callbacks;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Line renderer of the weight chart: a filled set whose fill formatter is a BoundaryFillFormatter is
 * filled between its own line and the formatter's data set (the band between the high and low
 * recommended lines), not down to a fixed value.
 */
public final class FilledLineChartRenderer extends LineChartRenderer {
    public FilledLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans, float[] pts) {
        if (!(dataSet.getFillFormatter() instanceof BoundaryFillFormatter)) {
            super.drawLinearFill(c, dataSet, trans, pts);
            return;
        }
        ILineDataSet boundary = ((BoundaryFillFormatter) dataSet.getFillFormatter()).dataSet;
        // A missing or empty boundary set draws no fill at all, rather than falling back to the
        // library's default fill.
        if (boundary == null || boundary.getEntryCount() == 0) {
            return;
        }
        float[] lower = getPixels(boundary, trans);
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        // pts holds x,y pixel pairs, and the loop bound skips a trailing unpaired value.
        for (int i = 2; i + 1 < pts.length; i += 2) {
            path.lineTo(pts[i], pts[i + 1]);
        }
        // Reversing the lower line keeps the outline from crossing itself: upper A, B, C, then
        // lower C', B', A'.
        for (int i = lower.length - 2; i >= 0; i -= 2) {
            path.lineTo(lower[i], lower[i + 1]);
        }
        path.close();
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(dataSet.getFillColor());
        mRenderPaint.setAlpha(dataSet.getFillAlpha());
        c.drawPath(path, mRenderPaint);
        // The paint is shared with later drawing, so its alpha goes back to opaque.
        mRenderPaint.setAlpha(255);
    }
}
