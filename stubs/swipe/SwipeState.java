/*
 * Stands in for androidx.recyclerview.widget.ItemTouchHelper.RecoverAnimation under a renamed name
 * (support.RecoverAnimation is its subclass). Working replacement: the swiped holder, whether a
 * newer gesture overrode it, and whether its move has ended.
 */
package swipe;

public class SwipeState {
    public boolean overridden;
    public final ViewHolderBase viewHolder;
    public boolean ended;

    public SwipeState(ViewHolderBase viewHolder) {
        this.viewHolder = viewHolder;
    }
}
