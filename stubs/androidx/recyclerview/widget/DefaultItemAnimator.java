/*
 * Stands in for androidx.recyclerview.widget.DefaultItemAnimator. Plain stand-in: RecyclerView
 * shows changes at once, so no animation is ever running.
 */
package androidx.recyclerview.widget;

/**
 * This animates nothing, unlike the library.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
