// Stand-in for Material Components Snackbar (shortened name): working replacement. f() makes it
// for the nearest CoordinatorLayout or content frame above the view; g() shows its view (i) at the
// bottom of that parent, and it goes away after its duration (-2 indefinite, -1 short, 0 long, or
// milliseconds) or when its action (wired through k4.i_2) is clicked. B records that an action is set.
package k4;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar$SnackbarLayout;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class j_2 {
    private final FrameLayout parent;
    public final Snackbar$SnackbarLayout i;
    public boolean B;
    private final int duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::dismiss;

    private j_2(FrameLayout parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        i = new Snackbar$SnackbarLayout(parent.getContext());
        i.setBackgroundColor(0xFF323232);
        SnackbarContentLayout content = new SnackbarContentLayout(parent.getContext());
        content.getMessageView().setText(text);
        i.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    public static j_2 f(View view, CharSequence text, int duration) {
        FrameLayout fallback = null;
        View v = view;
        while (v != null) {
            if (v instanceof CoordinatorLayout) {
                return new j_2((FrameLayout) v, text, duration);
            }
            if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) {
                    return new j_2((FrameLayout) v, text, duration);
                }
                fallback = (FrameLayout) v;
            }
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        if (fallback == null) {
            throw new IllegalArgumentException("The view has no frame to show the message in.");
        }
        return new j_2(fallback, text, duration);
    }

    // show()
    public void g() {
        if (i.getParent() == null) {
            parent.addView(i);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) i.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            i.setLayoutParams(lp);
        }
        handler.removeCallbacks(timeout);
        if (duration != -2) {
            handler.postDelayed(timeout, duration == -1 ? 1500 : duration == 0 ? 2750 : duration);
        }
    }

    public void dismiss() {
        handler.removeCallbacks(timeout);
        ViewParent p = i.getParent();
        if (p instanceof ViewGroup) {
            ((ViewGroup) p).removeView(i);
        }
    }
}
