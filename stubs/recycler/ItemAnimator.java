/*
 * Stands in for androidx.recyclerview.widget.DefaultItemAnimator under a renamed name. Thin
 * subclass of D0.j_2.
 * Plain stand-in.
 */
package recycler;

public class ItemAnimator extends D0.j_2 {
}
