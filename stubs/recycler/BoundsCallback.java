// Stand-in for RecyclerView's ViewBoundsCheck.Callback (parent end/start, child start/end, child at
// index; R8 gave the methods these names): plain stand-in.
package recycler;

import android.view.View;

public interface BoundsCallback {
    int getScrollRange();

    int getScrollOffset();

    int getTopMargin(View child);

    int getBottomMargin(View child);

    View getChildAt(int index);
}
