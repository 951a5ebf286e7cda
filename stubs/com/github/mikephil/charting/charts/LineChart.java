// Stand-in for MPAndroidChart LineChart: working replacement. A view that keeps its LineData, axes,
// legend, description and touch/zoom settings, lays out a content area for the lines, and draws
// axes with labels, the data through its renderer (LineChartRenderer or the one set), the legend
// and the description; with no data it shows "Nothing to show yet.". Zoom and drag gestures
// are not implemented (the app turns them off).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class LineChart extends View implements LineDataProvider {
    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    private final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidate());
    private LineChartRenderer mRenderer;
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.#");
    private boolean mDrawGridBackground;
    private boolean mDrawBorders;
    private float mExtraBottomOffset;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return mData;
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    // Recomputes the data and axis ranges after the data sets' entries changed.
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        float xMin = mData.getXMin();
        float xMax = mData.getXMax();
        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        if (mData.getEntryCount() == 0) {
            xMin = yMin = 0f;
            xMax = yMax = 1f;
        }
        if (xMax == xMin) {
            xMin -= 1f;
            xMax += 1f;
        }
        // When all y values are equal, the padding uses a range of 2 but the axis is not widened
        // first, so y = 5 everywhere gives 4.8 to 5.2; the library first widens to 4..6 and then
        // pads, giving 3.8 to 6.2.
        float yRange = yMax == yMin ? 2f : yMax - yMin;
        mXAxis.mAxisMinimum = xMin;
        mXAxis.mAxisMaximum = xMax;
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            // Like the library's default, 10% of the range is left free above and below.
            axis.mAxisMinimum = yMin - yRange * 0.1f;
            axis.mAxisMaximum = yMax + yRange * 0.1f;
        }
        mLeftAxisTransformer.prepareMatrixValuePx(xMin, xMax - xMin, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(xMin, xMax - xMin, mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    @Override
    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public LineChartRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(LineChartRenderer renderer) {
        mRenderer = renderer;
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    /**
     * Touch highlighting is not implemented either, so true and false act the same here.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled()) {
            return 0f;
        }
        mLabelPaint.setTextSize(dp(axis.getTextSize()));
        return Math.max(mLabelPaint.measureText(mFormat.format(axis.mAxisMinimum)),
                mLabelPaint.measureText(mFormat.format(axis.mAxisMaximum))) + dp(axis.getXOffset()) * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The message also shows for data that has no entries, and its text is fixed here; the
        // library shows its settable no-data text (default "No chart data available.") only when
        // the data is null, and otherwise draws an empty chart.
        if (mData == null || mData.getEntryCount() == 0) {
            mLabelPaint.setColor(0xFF888888);
            mLabelPaint.setTextSize(dp(12f));
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("Nothing to show yet.", getWidth() / 2f, getHeight() / 2f, mLabelPaint);
            return;
        }
        float min = dp(15f);
        float xLabelHeight = mXAxis.isEnabled() ? dp(mXAxis.getTextSize()) + dp(mXAxis.getYOffset()) : 0f;
        float legendHeight = mLegend.isEnabled() ? dp(mLegend.getTextSize()) + dp(mLegend.getYOffset()) * 2 : 0f;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mViewPortHandler.restrainViewPort(min + labelWidth(mAxisLeft), min + (xBottom ? 0f : xLabelHeight),
                min + labelWidth(mAxisRight), min + (xBottom ? xLabelHeight : 0f) + legendHeight + dp(mExtraBottomOffset));
        RectF content = mViewPortHandler.getContentRect();
        mLinePaint.setStyle(Paint.Style.FILL);
        if (mDrawGridBackground) {
            mLinePaint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, mLinePaint);
        }
        drawAxes(canvas, content, xBottom);
        if (mDrawBorders) {
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(0xFF000000);
            canvas.drawRect(content, mLinePaint);
        }
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
        }
        drawLegend(canvas);
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mLabelPaint.setColor(mDescription.getTextColor());
            mLabelPaint.setTextSize(dp(8f));
            mLabelPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - mViewPortHandler.offsetRight() - dp(mDescription.getXOffset()),
                    getHeight() - mViewPortHandler.offsetBottom() - dp(mDescription.getYOffset()), mLabelPaint);
        }
    }

    private void drawAxes(Canvas canvas, RectF content, boolean xBottom) {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1f);
        if (mXAxis.isEnabled()) {
            float y = xBottom ? content.bottom : content.top;
            mLinePaint.setColor(0xFF808080);
            canvas.drawLine(content.left, y, content.right, y, mLinePaint);
            drawLabels(canvas, mXAxis, content, true, xBottom ? content.bottom + dp(mXAxis.getYOffset()) + dp(mXAxis.getTextSize())
                    : content.top - dp(mXAxis.getYOffset()));
        }
        if (mAxisLeft.isEnabled()) {
            mLinePaint.setColor(0xFF808080);
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mLinePaint);
            drawLabels(canvas, mAxisLeft, content, false, content.left - dp(mAxisLeft.getXOffset()));
        }
        if (mAxisRight.isEnabled()) {
            mLinePaint.setColor(0xFF808080);
            canvas.drawLine(content.right, content.top, content.right, content.bottom, mLinePaint);
            drawLabels(canvas, mAxisRight, content, false, content.right + dp(mAxisRight.getXOffset()));
        }
    }

    // Labels evenly spread over the axis range, with grid lines across the content when enabled.
    private void drawLabels(Canvas canvas, AxisBase axis, RectF content, boolean horizontal, float at) {
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setTextSize(dp(axis.getTextSize()));
        mLabelPaint.setTextAlign(horizontal ? Paint.Align.CENTER : at < content.centerX() ? Paint.Align.RIGHT : Paint.Align.LEFT);
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            // Labels sit at exact equal fractions of the range and show at most one decimal, so
            // 4.8 to 5.2 with 6 labels reads 4.8, 4.9, 5, 5, 5.1, 5.2; the library rounds the
            // interval to a readable step and picks the decimals from it.
            float fraction = i / (float) (count - 1);
            String label = mFormat.format(axis.mAxisMinimum + fraction * (axis.mAxisMaximum - axis.mAxisMinimum));
            // Grid lines always use this fixed light gray; the library's grid color defaults to
            // Color.GRAY and can be changed.
            mLinePaint.setColor(0xFFD0D0D0);
            if (horizontal) {
                float x = content.left + fraction * content.width();
                canvas.drawText(label, x, at, mLabelPaint);
                if (axis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(x, content.top, x, content.bottom, mLinePaint);
                }
            } else {
                float y = content.bottom - fraction * content.height();
                canvas.drawText(label, at, y + dp(axis.getTextSize()) / 3f, mLabelPaint);
                if (axis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(content.left, y, content.right, y, mLinePaint);
                }
            }
        }
    }

    // One colored square and the label per data set, left to right along the bottom.
    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        mLabelPaint.setColor(mLegend.getTextColor());
        mLabelPaint.setTextSize(dp(mLegend.getTextSize()));
        mLabelPaint.setTextAlign(Paint.Align.LEFT);
        mLinePaint.setStyle(Paint.Style.FILL);
        float form = dp(8f);
        float x = mViewPortHandler.getContentRect().left;
        float y = getHeight() - dp(mLegend.getYOffset());
        for (ILineDataSet set : mData.getDataSets()) {
            mLinePaint.setColor(set.getColor());
            canvas.drawRect(x, y - form, x + form, y, mLinePaint);
            x += form + dp(3f);
            String label = set.getLabel();
            if (label != null && !label.isEmpty()) {
                canvas.drawText(label, x, y, mLabelPaint);
                x += mLabelPaint.measureText(label);
            }
            x += dp(mLegend.getXEntrySpace());
        }
    }
}
