// Stand-in for RecyclerView's ViewBoundsCheck, for its Callback (the bounds of the parent and of a
// child, and the child at an index): plain stand-in.
package androidx.recyclerview.widget;

import android.view.View;

public class ViewBoundsCheck {
    public interface Callback {
        View getChildAt(int index);

        int getParentStart();

        int getParentEnd();

        int getChildStart(View view);

        int getChildEnd(View view);
    }
}
