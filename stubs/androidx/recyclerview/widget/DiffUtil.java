/*
 * Stands in for androidx.recyclerview.widget.DiffUtil with its Callback and DiffResult. Working
 * replacement: calculateDiff() finds the longest common subsequence of items (by areItemsTheSame)
 * and records, from the end backwards, which old rows go, which new rows come and which kept rows
 * changed (by areContentsTheSame). Moves show as a removal and an insertion. dispatchUpdatesTo
 * sends the recorded changes to an adapter as notifyItem* calls.
 */
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public final class DiffUtil {
    private DiffUtil() {
    }

    /**
     * The table has (n+1) by (m+1) cells, so time and memory grow with the product of the two list
     * sizes, whereas the library's diff grows with the list sizes plus the square of the edit
     * count.
     */
    public static DiffResult calculateDiff(Callback cb) {
        int n = cb.getOldListSize();
        int m = cb.getNewListSize();
        // common[i][j]: longest common run of old[i..] and new[j..]
        int[][] common = new int[n + 1][m + 1];
        boolean[][] same = new boolean[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                same[i][j] = cb.areItemsTheSame(i, j);
                common[i][j] = same[i][j] ? common[i + 1][j + 1] + 1 : Math.max(common[i + 1][j], common[i][j + 1]);
            }
        }
        // walk forwards to build the edit script, then keep it in backwards order so each
        // operation's position is still right when it is applied
        ArrayList<int[]> ops = new ArrayList<>();
        int i = 0, j = 0;
        while (i < n || j < m) {
            if (i < n && j < m && same[i][j]) {
                if (!cb.areContentsTheSame(i, j)) {
                    ops.add(new int[] {DiffResult.CHANGE, i});
                }
                i++;
                j++;
            } else if (j < m && (i == n || common[i][j + 1] >= common[i + 1][j])) {
                ops.add(new int[] {DiffResult.INSERT, i, j});
                j++;
            } else {
                ops.add(new int[] {DiffResult.REMOVE, i});
                i++;
            }
        }
        ArrayList<int[]> backwards = new ArrayList<>();
        for (int k = ops.size() - 1; k >= 0; k--) {
            backwards.add(ops.get(k));
        }
        return new DiffResult(backwards);
    }

    /** Answers the four questions calculateDiff asks. */
    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
    }

    public static class DiffResult {
        static final int INSERT = 0;
        static final int REMOVE = 1;
        static final int CHANGE = 2;

        // {kind, old position} in the order they are applied (last position first)
        private final List<int[]> mOps;

        DiffResult(List<int[]> ops) {
            mOps = ops;
        }

        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            // There is one notify call per item and no payload, while the library batches
            // neighbouring items into range calls and passes getChangePayload's result with
            // changes.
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
}
