/*
 * Stands in for androidx.recyclerview.widget.ItemTouchHelper.RecoverAnimation under a renamed name.
 * Working replacement: where a released row is drawn (mX, mY) and the swipe direction; the move
 * itself is not animated (see ItemTouchHelper).
 */
package support;

public class RecoverAnimation extends swipe.SwipeState {
    public final ViewHolder mViewHolder;
    final float mX;
    final float mY;

    public RecoverAnimation(ViewHolder viewHolder, float x, float y, int swipeDir) {
        super(viewHolder);
        this.mViewHolder = viewHolder;
        this.mX = x;
        this.mY = y;
    }
}
