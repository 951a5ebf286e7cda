/*
 * Stands in for androidx.recyclerview.widget.RecyclerView.ItemAnimator under a renamed name.
 * Plain stand-in: RecyclerView shows changes at once, so nothing is ever running.
 */
package swipe;

public abstract class ItemAnimatorBase {
    public boolean isRunning() {
        return false;
    }
}
