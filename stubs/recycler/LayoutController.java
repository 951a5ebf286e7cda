// Stand-in for RecyclerView.LayoutManager as the bundled helper callbacks in
// app.events.DelegatingHandler see it: plain stand-in.
package recycler;

import android.view.View;

public class LayoutController {
    public int width;

    public int startPadding() {
        return 0;
    }

    public int endPadding() {
        return 0;
    }

    public View childAt(int index) {
        return null;
    }

    public static int decoratedTop(View child) {
        return child.getTop();
    }

    public static int decoratedBottom(View child) {
        return child.getBottom();
    }

    public void itemsAdded(int start, int count) {
    }

    public void itemsRemoved(int start, int count) {
    }

    public void itemsUpdated(int start, int count) {
    }

    public void itemsMoved(int from, int count) {
    }
}
