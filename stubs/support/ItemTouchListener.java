/*
 * Stands in for ItemTouchHelper's RecyclerView.OnItemTouchListener under a renamed name. Working
 * replacement: hands the list's touch events to its ItemTouchHelper.
 */
package support;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchListener implements RecyclerView.OnItemTouchListener {
    final ItemTouchHelper mHelper;

    public ItemTouchListener(ItemTouchHelper helper) {
        this.mHelper = helper;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return mHelper.onInterceptTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mHelper.onTouchEvent(e);
    }
}
