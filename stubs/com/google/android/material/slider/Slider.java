// Stand-in for Material Components Slider: working replacement. A view drawn as a track with a
// thumb; value within valueFrom..valueTo (app:valueFrom, app:valueTo, app:stepSize, android:value
// or app:value from XML), dragged by touch.
package com.google.android.material.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.internal.ViewAttrs;

public class Slider extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float valueFrom;
    private final float valueTo;
    private final float stepSize;
    private float value;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        valueFrom = ViewAttrs.floatValue(attrs, "valueFrom", 0f);
        valueTo = ViewAttrs.floatValue(attrs, "valueTo", 1f);
        stepSize = ViewAttrs.floatValue(attrs, "stepSize", 0f);
        value = ViewAttrs.floatValue(attrs, "value", valueFrom);
        setClickable(true);
    }

    public float getValue() {
        return value;
    }

    /**
     * Accepts any value, with no range or step check and no change listeners told. The library
     * Slider rejects, with an exception, a value outside valueFrom..valueTo or off the step grid.
     */
    public void setValue(float newValue) {
        if (newValue != value) {
            value = newValue;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private float trackStart() {
        return getPaddingLeft() + getHeight() / 4f;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - getHeight() / 4f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float width = trackEnd() - trackStart();
            float fraction = width <= 0 ? 0 : Math.max(0f, Math.min(1f, (event.getX() - trackStart()) / width));
            float v = valueFrom + fraction * (valueTo - valueFrom);
            if (stepSize > 0) {
                v = valueFrom + Math.round((v - valueFrom) / stepSize) * stepSize;
            }
            setValue(v);
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float start = trackStart();
        float end = trackEnd();
        float range = valueTo - valueFrom;
        float fraction = range == 0 ? 0 : Math.max(0f, Math.min(1f, (value - valueFrom) / range));
        float x = start + fraction * (end - start);
        paint.setStrokeWidth(getHeight() / 12f);
        paint.setColor(0xFFB0B0B0);
        canvas.drawLine(start, cy, end, cy, paint);
        paint.setColor(0xFF6200EE);
        canvas.drawLine(start, cy, x, cy, paint);
        canvas.drawCircle(x, cy, getHeight() / 5f, paint);
    }
}
