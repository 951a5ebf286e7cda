/*
 * Maps an animation fraction to a value by linear interpolation between evenly spaced samples in a
 * table, clamping inputs at or below 0 to 0 and at or above 1 to 1; the table needs at least two
 * values.
 */
package animation;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator
{
    public final float step;
    public final float[] values;
    
    public LookupInterpolator(final float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }
    
    public final float getInterpolation(final float fraction) {
        if (fraction >= 1.0f) {
            return 1.0f;
        }
        if (fraction <= 0.0f) {
            return 0.0f;
        }
        final float[] values = this.values;
        // Picks the lower sample index: with 5 values and fraction 0.6, 0.6*4 = 2.4 gives index 2,
        // and the cap at length-2 keeps index+1 in range.
        final int min = Math.min((int)(fraction * (values.length - 1)), values.length - 2);
        final float step = this.step;
        return (this.values[min + 1] - this.values[min]) * ((fraction - min * step) / step) + this.values[min];
    }
}
