// Stand-in for Material Components SwipeDismissBehavior: plain stand-in (only the bundled
// accessibility-dismiss command in app/events/DelegatingHandler uses it): b = the dismiss
// listener, e = the swipe direction, w(view) = canSwipeDismissView (every view may be dismissed).
package com.google.android.material.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import dismiss.DismissListener;

public class SwipeDismissBehavior<V extends View> extends CoordinatorLayout.Behavior {
    public DismissListener b;
    public int e = 2;

    public boolean w(View view) {
        return true;
    }
}
