/*
 * Stands in for androidx.recyclerview.widget.ItemTouchHelper under a renamed name, as the post-swipe
 * runnable (app.dispatch.TaskRunnable kind 18) reads it: the list, the callback and the recover
 * animations. Thin base of support.ItemTouchHelper, which does the work and keeps these in step.
 * Working replacement.
 */
package swipe;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class SwipeController extends RecyclerView.ItemDecoration {
    public RecyclerView recyclerView;
    public D0.B_2 callback;
    public ArrayList animations;
}
