package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.healthcare.pregnancycompanion.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for a note row. It keeps its owning adapter and root view so later code can reach both
 * through the holder.
 */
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
        View findViewById = view.findViewById(R.id.noteFlag);
        // Each lookup throws if the id is missing or the view has another type. The layout must
        // therefore define all five note views with matching types.
        Intrinsics.checkNotNullExpressionValue(findViewById, "mView.findViewById(R.id.noteFlag)");
        this.flag = (CircleImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.noteLink);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "mView.findViewById(R.id.noteLink)");
        this.link = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.noteTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "mView.findViewById(R.id.noteTitle)");
        this.title = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.noteBody);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "mView.findViewById(R.id.noteBody)");
        this.body = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.noteTime);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "mView.findViewById(R.id.noteTime)");
        this.time = (TextView) findViewById5;
    }
}
