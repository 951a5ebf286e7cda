/*
 * Stands in for androidx.recyclerview.widget.DefaultItemAnimator under its R8 name. Plain stand-in:
 * changes show at once, so no animation is ever running.
 */
package D0;

public class j_2 extends swipe.ItemAnimatorBase {
}
