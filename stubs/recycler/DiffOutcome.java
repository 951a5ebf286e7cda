/*
 * Stands in for androidx.recyclerview.widget.DiffUtil.DiffResult under a renamed name. Working
 * replacement: dispatchTo(adapter) sends the recorded changes as notifyItem* calls.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class DiffOutcome {
    static final int INSERT = 0;
    static final int REMOVE = 1;
    static final int CHANGE = 2;

    // {kind, old position} in the order they are applied (last position first)
    private final List<int[]> mOps;

    DiffOutcome(List<int[]> ops) {
        mOps = ops;
    }

    public void dispatchTo(RecyclerView.Adapter adapter) {
        for (int[] op : mOps) {
            switch (op[0]) {
                case INSERT:
                    adapter.notifyItemInserted(op[1]);
                    break;
                case REMOVE:
                    adapter.notifyItemRemoved(op[1]);
                    break;
                default:
                    adapter.notifyItemChanged(op[1]);
                    break;
            }
        }
    }
}
