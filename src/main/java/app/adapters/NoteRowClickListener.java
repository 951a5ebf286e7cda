/*
 * Tapping a note row either selects it or clears the selection, then asks for every row to be
 * rebound.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles single selection in NoteListAdapter for the position captured when this listener was
 * made.
 */
public final class NoteRowClickListener implements View.OnClickListener {
    public final NoteListAdapter adapter;
    /**
     * Both values are captured at bind time; taps read them, not the adapter's current state.
     */
    public final boolean wasSelected;
    public final int position;

    public NoteRowClickListener(NoteListAdapter noteListAdapter, boolean wasSelected, int position) {
        this.adapter = noteListAdapter;
        this.wasSelected = wasSelected;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NoteListAdapter noteListAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(noteListAdapter, "this$0");
        // Tapping the already selected row clears the selection to -1. Tapping any other row
        // selects it.
        noteListAdapter.selectedPosition = this.wasSelected ? -1 : this.position;
        noteListAdapter.notifyDataSetChanged();
    }
}
