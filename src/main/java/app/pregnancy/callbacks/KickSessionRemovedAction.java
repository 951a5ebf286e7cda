/*
 * Runs after a kick session is removed and ignores its argument. The entry at position leaves
 * historyEntries, and the adapter is told of that one removal so only that row changes. The empty
 * view then follows the list's new size. position must still index the same entry when this runs.
 */
package app.pregnancy.callbacks;

import android.view.View;
import apps.healthcare.pregnancycompanion.KickCounterActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * After a kick session's document is deleted (R8-merged lambda, kind 1): the row at position
 * leaves the history list, and the empty view shows once no session is left.
 */
public final class KickSessionRemovedAction extends Lambda implements Function1 {
    public final KickCounterActivity activity;
    public final int position;
    public final int kind;

    public KickSessionRemovedAction(KickCounterActivity activity, int position, int kind) {
        // The 1 passed up is the function's arity, matching Function1.
        super(1);
        this.activity = activity;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        KickCounterActivity activity = this.activity;
        activity.historyEntries.remove(this.position);
        activity.historyAdapter.notifyItemRemoved(this.position);
        activity.binding.emptyView.setVisibility(activity.historyEntries.isEmpty() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
