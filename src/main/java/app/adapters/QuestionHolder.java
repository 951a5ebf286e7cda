/*
 * Caches the views of one full question row: question text, user name, response text, answer text,
 * avatar and a more button. Taps on the row go to a RowClickListener rather than the
 * ItemClickListener used by the summary variant. The more button is exposed as a field with no
 * listener set here. Every lookup is null-checked before the cast, so a layout missing any of the
 * six ids fails at construction.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apps.healthcare.pregnancycompanion.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import ui.list.ContentAdapter;

public final class QuestionHolder extends ViewHolder {
    public final TextView userName;
    public final TextView questionText;
    public final TextView responseText;
    public final TextView answerText;
    public final CircleImageView avatar;
    public final ImageView moreButton;

    public QuestionHolder(final ContentAdapter contentAdapter, View view) {
        super(view);
        View questionView = view.findViewById(R.id.question);
        Intrinsics.checkNotNullExpressionValue(questionView, "itemView.findViewById(R.id.question)");
        this.questionText = (TextView) questionView;
        // The short ids un, rt, ans and ui are the same ones QuestionSummaryHolder looks up, so
        // both holders work with layouts that share those ids.
        View userNameView = view.findViewById(R.id.un);
        Intrinsics.checkNotNullExpressionValue(userNameView, "itemView.findViewById(R.id.un)");
        this.userName = (TextView) userNameView;
        View responseView = view.findViewById(R.id.rt);
        Intrinsics.checkNotNullExpressionValue(responseView, "itemView.findViewById(R.id.rt)");
        this.responseText = (TextView) responseView;
        View answerView = view.findViewById(R.id.ans);
        Intrinsics.checkNotNullExpressionValue(answerView, "itemView.findViewById(R.id.ans)");
        this.answerText = (TextView) answerView;
        View avatarView = view.findViewById(R.id.ui);
        Intrinsics.checkNotNullExpressionValue(avatarView, "itemView.findViewById(R.id.ui)");
        this.avatar = (CircleImageView) avatarView;
        View moreView = view.findViewById(R.id.more);
        Intrinsics.checkNotNullExpressionValue(moreView, "itemView.findViewById(R.id.more)");
        this.moreButton = (ImageView) moreView;
        // Taps anywhere on the row go to RowClickListener with the adapter, this holder and the
        // code 1.
        view.setOnClickListener(new RowClickListener(contentAdapter, this, 1));
    }
}
