/*
 * Stands in for androidx.recyclerview.widget.DiffUtil.Callback under a renamed name. The app's
 * subclass answers the four questions DiffCalculator asks.
 * Working replacement.
 */
package recycler;

public abstract class BaseDiffCallback {
    public abstract int getOldListSize();

    public abstract int getNewListSize();

    public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
}
