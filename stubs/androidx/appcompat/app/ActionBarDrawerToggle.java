// Stand-in for AndroidX AppCompat (androidx.appcompat.app.ActionBarDrawerToggle with its Delegate
// for a Toolbar): working replacement. The Toolbar's navigation button opens and closes the start
// drawer; the button's icon (mSlider, three bars turning as the drawer opens) follows the drawer
// through the DrawerListener calls. The open/close description resources are none here.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    public final Drawable mSlider;
    public final int mOpenDrawerContentDescRes;
    public final int mCloseDrawerContentDescRes;
    public boolean mWarnedForDisplayHomeAsUp;
    private final BarsDrawable bars;

    /**
     * Takes no open and close description resources, unlike AndroidX's constructor; both stay 0,
     * so the toggle never gives the button a content description.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.mActivityImpl = new ToolbarCompatDelegate(toolbar);
        this.mDrawerLayout = drawerLayout;
        this.bars = new BarsDrawable(activity.getResources().getDisplayMetrics().density);
        this.mSlider = bars;
        this.mOpenDrawerContentDescRes = 0;
        this.mCloseDrawerContentDescRes = 0;
        // The click toggles whatever the drawer's lock mode, unlike AndroidX, which leaves a
        // drawer locked open or locked closed as it is.
        toolbar.setNavigationOnClickListener(v -> toggle());
    }

    public interface Delegate {
        boolean isNavigationVisible();

        void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes);
    }

    static class ToolbarCompatDelegate implements Delegate {
        private final Toolbar toolbar;

        ToolbarCompatDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        @Override
        public boolean isNavigationVisible() {
            return true;
        }

        @Override
        public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
            toolbar.setNavigationIcon(upDrawable);
            if (contentDescRes == 0) {
                toolbar.setNavigationContentDescription(null);
            } else {
                toolbar.setNavigationContentDescription(contentDescRes);
            }
        }
    }

    private void toggle() {
        View drawer = mDrawerLayout.findDrawerWithGravity(Gravity.START);
        if (drawer != null && mDrawerLayout.isDrawerVisible(drawer)) {
            mDrawerLayout.closeDrawer(drawer);
        } else if (drawer != null) {
            mDrawerLayout.openDrawer(drawer);
        }
    }

    public final void setPosition(float position) {
        bars.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setPosition(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Only moves the icon; AndroidX also switches the button's content description when the
        // drawer opens or closes.
        setPosition(1f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /** Three bars, turned half a turn as progress goes from 0 (closed) to 1 (open). */
    private static final class BarsDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;
        private float progress;

        BarsDrawable(float density) {
            size = Math.round(24 * density);
            // The bars are always black and only rotate, unlike AndroidX's DrawerArrowDrawable,
            // which turns into an arrow drawn in the theme's colour.
            paint.setColor(0xFF000000);
            paint.setStrokeWidth(2 * density);
        }

        void setProgress(float value) {
            if (progress != value) {
                progress = value;
                invalidateSelf();
            }
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float cx = bounds.exactCenterX();
            float cy = bounds.exactCenterY();
            float half = bounds.width() * 0.3f;
            float gap = bounds.height() * 0.2f;
            canvas.save();
            canvas.rotate(180f * progress, cx, cy);
            for (int i = -1; i <= 1; i++) {
                canvas.drawLine(cx - half, cy + i * gap, cx + half, cy + i * gap, paint);
            }
            canvas.restore();
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
