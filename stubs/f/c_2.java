// Stand-in for AndroidX AppCompat (androidx.appcompat.app.ActionBarDrawerToggle, shortened name):
// working replacement. The Toolbar's navigation button opens and closes the start drawer; the
// button's icon (`c`, three bars turning as the drawer opens) follows the drawer through the
// DrawerListener calls. Fields: a delegate, b drawer layout, d/e open/close description
// resources (none here), f "icon not visible" warning given; d(float) is setPosition.
package f;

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

import compat.DrawerToggle;

public class c_2 extends DrawerToggle implements DrawerLayout.DrawerListener {
    public final a_2 a;
    public final DrawerLayout b;
    public final Drawable c;
    public final int d;
    public final int e;
    public boolean f;
    private final BarsDrawable bars;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(drawerLayout);
        this.a = new a_2(toolbar);
        this.b = drawerLayout;
        this.bars = new BarsDrawable(activity.getResources().getDisplayMetrics().density);
        this.c = bars;
        this.d = 0;
        this.e = 0;
        toolbar.setNavigationOnClickListener(v -> toggle());
    }

    private void toggle() {
        View drawer = b.findDrawerWithGravity(Gravity.START);
        if (drawer != null && b.isDrawerVisible(drawer)) {
            b.closeDrawer(drawer);
        } else if (drawer != null) {
            b.openDrawer(drawer);
        }
    }

    /** setPosition. */
    public final void d(float position) {
        bars.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        d(Math.min(1f, Math.max(0f, slideOffset)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        d(1f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        d(0f);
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
