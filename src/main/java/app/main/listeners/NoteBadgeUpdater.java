/*
 * Refreshes the dashboard's notification badge from the stored "note_count" value when run.
 */
package app.main.listeners;

import android.view.View;
import android.widget.TextView;

import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

/**
 * R8-merged Runnables, told apart by kind. 29: the dashboard's notification badge shows the
 * "note_count" preference, and hides while it is 0.
 */
public final class NoteBadgeUpdater implements Runnable {
    public final Object owner;
    public final int kind;

    public NoteBadgeUpdater(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity activity = (MainActivity) owner;
        TextView badge = activity.noteCountView;
        // A run made before the badge view or the preferences exist leaves the badge unchanged.
        if (badge == null || activity.prefs == null) {
            return;
        }
        int count = activity.prefs.getInt("note_count", 0);
        badge.setText(String.valueOf(count));
        // Example: a count of 3 shows "3", while 0 or any negative count hides the badge and frees
        // its space.
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
