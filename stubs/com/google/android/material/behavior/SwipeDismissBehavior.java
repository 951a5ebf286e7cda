// Stand-in for Material Components SwipeDismissBehavior with its OnDismissListener: plain stand-in
// (only the bundled accessibility-dismiss command in app/events/DelegatingHandler uses it); every
// view may be dismissed.
package com.google.android.material.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Unlike the library, this handles no touches, so it never dismisses a view or calls listener.
 */
public class SwipeDismissBehavior<V extends View> extends CoordinatorLayout.Behavior {
    public static final int SWIPE_DIRECTION_ANY = 2;

    public OnDismissListener listener;
    public int swipeDirection = SWIPE_DIRECTION_ANY;

    public boolean canSwipeDismissView(View view) {
        return true;
    }

    /** Told when a view was swiped away. */
    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
