/*
 * Turns a tap on an answer's upvote control into an upvote call on the activity behind
 * AnswerAdapter.listener. The call carries a flag derived from the vote status fixed at
 * construction.
 */
package app.adapters;

import android.view.View;

import apps.healthcare.pregnancycompanion.QuestionActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards an upvote tap to the adapter's listener, which must be a QuestionActivity or the cast
 * throws.
 */
public final class UpvoteClickListener implements View.OnClickListener {
    /**
     * Only 0 and -1 lead to a call; for example, a status of 1 makes the tap do nothing.
     */
    public final int voteStatus;
    public final AnswerAdapter adapter;
    public final AnswerHolder holder;

    public UpvoteClickListener(int voteStatus, AnswerAdapter answerAdapter, AnswerHolder answerHolder) {
        this.voteStatus = voteStatus;
        this.adapter = answerAdapter;
        this.holder = answerHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnswerAdapter answerAdapter = this.adapter;
        // These checks throw NullPointerException if the adapter or holder reference is null.
        Intrinsics.checkNotNullParameter(answerAdapter, "this$0");
        AnswerHolder answerHolder = this.holder;
        Intrinsics.checkNotNullParameter(answerHolder, "$holder");
        int voteStatus = this.voteStatus;
        // The listener is read from the adapter at tap time, so if the adapter's listener has been
        // replaced, the new one is called.
        AnswerActionListener listener = answerAdapter.listener;
        // Vote status 0 calls upvote with false and -1 calls it with true. The position is read at tap
        // time and is -1 for a holder no longer in the adapter.
        if (voteStatus == 0) {
            int adapterPosition = answerHolder.getAdapterPosition();
            ((QuestionActivity) listener).upvote(adapterPosition, false);
        }
        if (voteStatus == -1) {
            int adapterPosition = answerHolder.getAdapterPosition();
            ((QuestionActivity) listener).upvote(adapterPosition, true);
        }
    }
}
