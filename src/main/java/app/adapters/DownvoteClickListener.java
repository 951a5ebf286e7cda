/*
 * Turns a tap on an answer's downvote control into a downvote call on the activity behind
 * AnswerAdapter.listener. The call passes the row's current position and a flag taken from the
 * vote status fixed when the listener was made.
 */
package app.adapters;

import android.view.View;

import apps.healthcare.pregnancycompanion.QuestionActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a downvote tap to the adapter's listener, which must be a QuestionActivity.
 */
public final class DownvoteClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a later change in the row's vote state is not seen by this
     * listener.
     */
    public final int voteStatus;
    public final AnswerAdapter adapter;
    public final AnswerHolder holder;

    public DownvoteClickListener(int voteStatus, AnswerAdapter answerAdapter, AnswerHolder answerHolder) {
        this.voteStatus = voteStatus;
        this.adapter = answerAdapter;
        this.holder = answerHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Throws if the clicked view is null.
        Intrinsics.checkNotNullParameter(view, "v");
        AnswerHolder answerHolder = this.holder;
        AnswerAdapter answerAdapter = this.adapter;
        int voteStatus = this.voteStatus;
        // Vote status 0 passes false and 1 passes true, and any other value is ignored. The position
        // comes from the holder at tap time.
        if (voteStatus == 0) {
            // The position is -1 once the holder is no longer in the adapter, and that -1 is
            // passed on unchanged.
            AnswerActionListener listener = answerAdapter.listener;
            ((QuestionActivity) listener).downvote(answerHolder.getAdapterPosition(), false);
        }
        if (voteStatus == 1) {
            AnswerActionListener listener = answerAdapter.listener;
            ((QuestionActivity) listener).downvote(answerHolder.getAdapterPosition(), true);
        }
    }
}
