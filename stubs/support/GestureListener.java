/*
 * Stands in for androidx.recyclerview.widget.ItemTouchHelper.ItemTouchHelperGestureListener under a
 * renamed name. Plain stand-in: long-press dragging is not offered (the callback allows no drag).
 */
package support;

import android.view.GestureDetector;

public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public boolean mShouldReactToLongPress = true;
    final ItemTouchHelper mHelper;

    public GestureListener(ItemTouchHelper helper) {
        this.mHelper = helper;
    }
}
