// Stand-in for Ramotion FluidSlider: working replacement. A bar with start/end texts and a bubble
// at the position (0..1) showing the bubble text (the position in percent when none is set).
// Setting the position tells the position listener; dragging moves it, and lifting the finger
// calls the end-tracking listener.
package com.ramotion.fluidslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class FluidSlider extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private float position = 0.5f;
    private String startText = "0";
    private String endText = "100";
    private String bubbleText;
    private Function1<? super Float, Unit> positionListener;
    private Function0<Unit> endTrackingListener;

    public FluidSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public float getPosition() {
        return position;
    }

    public void setPosition(float value) {
        position = Math.max(0f, Math.min(1f, value));
        invalidate();
        if (positionListener != null) {
            positionListener.invoke(position);
        }
    }

    public String getStartText() {
        return startText;
    }

    public void setStartText(String text) {
        startText = text;
        invalidate();
    }

    public String getEndText() {
        return endText;
    }

    public void setEndText(String text) {
        endText = text;
        invalidate();
    }

    public String getBubbleText() {
        return bubbleText;
    }

    public void setBubbleText(String text) {
        bubbleText = text;
        invalidate();
    }

    public void setPositionListener(Function1<? super Float, Unit> listener) {
        positionListener = listener;
    }

    public void setEndTrackingListener(Function0<Unit> listener) {
        endTrackingListener = listener;
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize((int) dp(80f), heightMeasureSpec));
    }

    private void layoutBar() {
        float h = dp(40f);
        bar.set(getPaddingLeft(), getHeight() - getPaddingBottom() - h, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }

    private float bubbleX() {
        float r = bar.height() / 2f;
        return bar.left + r + position * (bar.width() - 2 * r);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        layoutBar();
        float r = bar.height() / 2f;
        float width = bar.width() - 2 * r;
        switch (event.getActionMasked()) {
            // Any touch in the view is taken here and moves the bubble; the real slider ignores a
            // down outside the bar and calls its begin-tracking listener on a down inside it.
            case MotionEvent.ACTION_DOWN: // the bubble jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (width > 0) {
                    setPosition((event.getX() - bar.left - r) / width);
                }
                return true;
            // Runs on every lift or cancel, even with no drag before it; the real slider calls
            // endTrackingListener and performClick only when a drag started on the bar.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (endTrackingListener != null) {
                    endTrackingListener.invoke();
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        layoutBar();
        float r = bar.height() / 2f;
        paint.setColor(0xFF6168E7);
        canvas.drawRoundRect(bar, r, r, paint);
        paint.setTextSize(dp(12f));
        paint.setColor(0xFFFFFFFF);
        float textY = bar.centerY() + dp(4f);
        if (startText != null) {
            canvas.drawText(startText, bar.left + r, textY, paint);
        }
        if (endText != null) {
            canvas.drawText(endText, bar.right - r, textY, paint);
        }
        float x = bubbleX();
        // A plain circle with no fluid shape or rise animation, unlike the real slider.
        canvas.drawCircle(x, bar.centerY(), r * 0.8f, paint);
        paint.setColor(0xFF000000);
        paint.setTextSize(dp(14f));
        String text = bubbleText != null ? bubbleText : String.valueOf((int) (position * 100));
        canvas.drawText(text, x, textY, paint);
    }
}
