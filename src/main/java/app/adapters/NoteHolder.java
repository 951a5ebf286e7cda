/*
 * Caches the five child views of one note row, along with the row view and the NoteListAdapter
 * that created it, so binding code can reach all of them from the holder. No click listener is set
 * here. Each lookup is null-checked before the cast, so a layout lacking noteFlag, noteLink,
 * noteTitle, noteBody or noteTime fails at construction.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.healthcare.pregnancycompanion.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class NoteHolder extends ViewHolder {
    public final TextView body;
    public final CircleImageView flag;
    public final ImageView link;
    public final NoteListAdapter owner;
    public final TextView time;
    public final TextView title;
    public final View view;

    public NoteHolder(NoteListAdapter noteListAdapter, View view) {
        super(view);
        this.owner = noteListAdapter;
        this.view = view;
        View flagView = view.findViewById(R.id.noteFlag);
        Intrinsics.checkNotNullExpressionValue(flagView, "mView.findViewById(R.id.noteFlag)");
        // noteFlag must be a CircleImageView from the hdodenhof library, or this cast throws.
        this.flag = (CircleImageView) flagView;
        View linkView = view.findViewById(R.id.noteLink);
        Intrinsics.checkNotNullExpressionValue(linkView, "mView.findViewById(R.id.noteLink)");
        this.link = (ImageView) linkView;
        View titleView = view.findViewById(R.id.noteTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "mView.findViewById(R.id.noteTitle)");
        this.title = (TextView) titleView;
        View bodyView = view.findViewById(R.id.noteBody);
        Intrinsics.checkNotNullExpressionValue(bodyView, "mView.findViewById(R.id.noteBody)");
        this.body = (TextView) bodyView;
        View timeView = view.findViewById(R.id.noteTime);
        Intrinsics.checkNotNullExpressionValue(timeView, "mView.findViewById(R.id.noteTime)");
        this.time = (TextView) timeView;
    }
}
