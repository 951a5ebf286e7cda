/*
 * Stands in for androidx.recyclerview.widget.DiffUtil under a renamed name. Working replacement:
 * calculate() finds the longest common subsequence of items (by areItemsTheSame) and records,
 * from the end backwards, which old rows go, which new rows come and which kept rows changed
 * (by areContentsTheSame). Moves show as a removal and an insertion.
 */
package recycler;

import java.util.ArrayList;

public final class DiffCalculator {
    private DiffCalculator() {
    }

    public static DiffOutcome calculate(BaseDiffCallback callback) {
        int n = callback.getOldListSize();
        int m = callback.getNewListSize();
        // common[i][j]: longest common run of old[i..] and new[j..]
        int[][] common = new int[n + 1][m + 1];
        boolean[][] same = new boolean[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                same[i][j] = callback.areItemsTheSame(i, j);
                common[i][j] = same[i][j] ? common[i + 1][j + 1] + 1 : Math.max(common[i + 1][j], common[i][j + 1]);
            }
        }
        // walk forwards to build the edit script, then keep it in backwards order so each
        // operation's position is still right when it is applied
        ArrayList<int[]> ops = new ArrayList<>();
        int i = 0, j = 0;
        while (i < n || j < m) {
            if (i < n && j < m && same[i][j]) {
                if (!callback.areContentsTheSame(i, j)) {
                    ops.add(new int[] {DiffOutcome.CHANGE, i});
                }
                i++;
                j++;
            } else if (j < m && (i == n || common[i][j + 1] >= common[i + 1][j])) {
                ops.add(new int[] {DiffOutcome.INSERT, i, j});
                j++;
            } else {
                ops.add(new int[] {DiffOutcome.REMOVE, i});
                i++;
            }
        }
        ArrayList<int[]> backwards = new ArrayList<>();
        for (int k = ops.size() - 1; k >= 0; k--) {
            backwards.add(ops.get(k));
        }
        return new DiffOutcome(backwards);
    }
}
