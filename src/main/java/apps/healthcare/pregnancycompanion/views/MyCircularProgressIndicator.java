/*
 * Draws a progress ring with a centred label. The setters store their values and call invalidate,
 * so the next onDraw repaints. onDraw insets an oval by the stroke width and draws the full grey
 * track. It then sweeps the pink arc clockwise from the top by progress over max, and centres the
 * text that getText builds, through the adapter when one is set.
 */
package apps.healthcare.pregnancycompanion.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.pregnancy.callbacks.ProgressTextAdapter;

/**
 * A progress ring: a grey track, an arc for progress of max, and a text in the middle (the
 * progress as a whole number, or what the text adapter makes of it).
 */
public class MyCircularProgressIndicator extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ProgressTextAdapter textAdapter;
    private double progress;
    private double maxProgress = 100;

    public MyCircularProgressIndicator(Context context) {
        this(context, null);
    }

    public MyCircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke widths and text size are given in dp and multiplied by density, so 8 becomes 24
        // px at density 3.
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.rgb(233, 30, 99));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * density);
    }

    public void setProgressTextAdapter(ProgressTextAdapter adapter) {
        this.textAdapter = adapter;
        invalidate();
    }

    /** Sets progress and max together. */
    public void setProgress(double current, double max) {
        this.progress = current;
        this.maxProgress = max;
        invalidate();
    }

    /**
     * The int max is widened to double; otherwise this is the same as setProgress.
     */
    public void updateProgress(double current, int max) {
        setProgress(current, max);
    }

    /** The text shown in the middle of the ring. */
    public String getText() {
        // Without an adapter the cast truncates, so 42.9 shows as "42".
        return textAdapter != null ? textAdapter.formatText(progress) : String.valueOf((long) progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half of each stroke lies outside its path, so insetting by the full width keeps the ring
        // inside the view's bounds.
        float inset = arcPaint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(oval, trackPaint);
        // Clamped to 0..1, so progress 150 of max 100 draws a full ring and negative progress
        // draws none; a max of 0 or less draws no arc instead of dividing by zero.
        float fraction = maxProgress > 0 ? (float) Math.max(0, Math.min(1, progress / maxProgress)) : 0f;
        canvas.drawArc(oval, -90f, 360f * fraction, false, arcPaint);
        // ascent is negative and descent positive, so subtracting their average moves the baseline
        // down until the glyphs sit centred on the middle.
        canvas.drawText(getText(), getWidth() / 2f, getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
    }
}
