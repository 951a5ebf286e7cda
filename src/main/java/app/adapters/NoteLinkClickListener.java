/*
 * Opens a notification's link when its link icon is tapped, by starting a VIEW intent from the
 * list adapter's context.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import apps.healthcare.pregnancycompanion.models.Note;

/**
 * R8-merged click lambdas, told apart by kind. 4: a notification's link icon opens the note's
 * link (a web page, store page or app link) in whatever handles it.
 */
public final class NoteLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final Object owner;

    public NoteLinkClickListener(int kind, Object item, Object owner) {
        this.kind = kind;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The link is read from the note at tap time, not when the listener was made.
        String link = ((Note) item).getLink();
        // A null or empty link makes the tap do nothing; otherwise startActivity throws
        // ActivityNotFoundException when no app handles the parsed URI.
        if (link != null && !link.isEmpty()) {
            ((NoteListAdapter) owner).getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }
}
