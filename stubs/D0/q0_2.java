/*
 * Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its R8 name. Thin
 * subclass: field a = itemView, d() = getAdapterPosition.
 * Working replacement.
 */
package D0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class q0_2 extends RecyclerView.ViewHolder {
    /** itemView (R8 name). */
    public final View a;

    public q0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    /** getAdapterPosition (R8 name). */
    public final int d() {
        return getAdapterPosition();
    }
}
