package app.adapters;

import android.view.View;

import apps.healthcare.pregnancycompanion.QuestionActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a downvote tap to the adapter's listener, which must be a QuestionActivity.
 */
public final class VoteClickListener implements View.OnClickListener {
    public final int action;
    public final AnswerAdapter adapter;
    public final QuestionDetailHolder holder;

    public VoteClickListener(int action, AnswerAdapter answerAdapter, QuestionDetailHolder questionDetailHolder) {
        this.action = action;
        this.adapter = answerAdapter;
        this.holder = questionDetailHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        QuestionDetailHolder questionDetailHolder = this.holder;
        AnswerAdapter answerAdapter = this.adapter;
        int action = this.action;
        // Action 0 passes false and 1 passes true, and any other value is ignored. The position
        // comes from the holder at tap time.
        if (action == 0) {
            AnswerActionListener listener = answerAdapter.listener;
            ((QuestionActivity) listener).downvote(questionDetailHolder.getAdapterPosition(), false);
        }
        if (action == 1) {
            AnswerActionListener listener2 = answerAdapter.listener;
            ((QuestionActivity) listener2).downvote(questionDetailHolder.getAdapterPosition(), true);
        }
    }
}
