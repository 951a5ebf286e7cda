/*
 * Stands in for androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams under a renamed
 * name. Plain stand-in: FrameLayout gravity and margins; behavior stays null (no layout sets
 * app:layout_behavior).
 */
package coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ChildLayoutParams extends FrameLayout.LayoutParams {
    public CoordinatorLayout.Behavior behavior;

    public ChildLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    public ChildLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        if (source instanceof MarginLayoutParams) {
            MarginLayoutParams margins = (MarginLayoutParams) source;
            setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        }
        if (source instanceof FrameLayout.LayoutParams) {
            gravity = ((FrameLayout.LayoutParams) source).gravity;
        }
    }
}
