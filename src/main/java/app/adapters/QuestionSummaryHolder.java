/*
 * Caches the views of a compact question row, which uses the same ids as QuestionHolder minus the
 * more button, and sends taps on the row to an ItemClickListener built with code 5, the
 * ContentAdapter and this holder. Each lookup is null-checked before the cast, so a layout missing
 * question, un, ui, rt or ans fails at construction.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.TextView;

import apps.healthcare.pregnancycompanion.R;


import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import ui.list.ContentAdapter;

public final class QuestionSummaryHolder extends ViewHolder {
    public final CircleImageView avatar;
    public final TextView questionText;
    public final TextView responseText;
    public final TextView answerText;
    public final TextView userName;

    /**
     * The adapter is not kept; only the listener refers to it.
     */
    public QuestionSummaryHolder(final ContentAdapter contentAdapter, View view) {
        super(view);
        View questionView = view.findViewById(R.id.question);
        Intrinsics.checkNotNullExpressionValue(questionView, "itemView.findViewById(R.id.question)");
        this.questionText = (TextView) questionView;
        View userNameView = view.findViewById(R.id.un);
        Intrinsics.checkNotNullExpressionValue(userNameView, "itemView.findViewById(R.id.un)");
        this.userName = (TextView) userNameView;
        // ui must be a CircleImageView; a plain ImageView there makes this cast throw
        // ClassCastException.
        View avatarView = view.findViewById(R.id.ui);
        Intrinsics.checkNotNullExpressionValue(avatarView, "itemView.findViewById(R.id.ui)");
        this.avatar = (CircleImageView) avatarView;
        View responseView = view.findViewById(R.id.rt);
        Intrinsics.checkNotNullExpressionValue(responseView, "itemView.findViewById(R.id.rt)");
        this.responseText = (TextView) responseView;
        View answerView = view.findViewById(R.id.ans);
        Intrinsics.checkNotNullExpressionValue(answerView, "itemView.findViewById(R.id.ans)");
        this.answerText = (TextView) answerView;
        view.setOnClickListener(new ItemClickListener(5, contentAdapter, this));
    }
}
