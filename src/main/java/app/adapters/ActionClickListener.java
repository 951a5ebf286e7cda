package app.adapters;

import android.view.View;

import apps.healthcare.pregnancycompanion.QuestionActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards an upvote tap to the adapter's listener, which must be a QuestionActivity or the cast
 * throws.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final AnswerAdapter adapter;
    public final QuestionDetailHolder holder;

    public ActionClickListener(int action, AnswerAdapter answerAdapter, QuestionDetailHolder questionDetailHolder) {
        this.action = action;
        this.adapter = answerAdapter;
        this.holder = questionDetailHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnswerAdapter answerAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(answerAdapter, "this$0");
        QuestionDetailHolder questionDetailHolder = this.holder;
        Intrinsics.checkNotNullParameter(questionDetailHolder, "$holder");
        int action = this.action;
        AnswerActionListener listener = answerAdapter.listener;
        // Action 0 calls upvote with false and -1 calls it with true. The position is read at tap
        // time and is -1 for a holder no longer in the adapter.
        if (action == 0) {
            int adapterPosition = questionDetailHolder.getAdapterPosition();
            ((QuestionActivity) listener).upvote(adapterPosition, false);
        }
        if (action == -1) {
            int adapterPosition2 = questionDetailHolder.getAdapterPosition();
            ((QuestionActivity) listener).upvote(adapterPosition2, true);
        }
    }
}
