/*
 * Vote click listeners cast this listener to QuestionActivity before calling either method.
 */
package app.adapters;

/** Votes on an answer row (QuestionActivity): the position and whether the opposite vote is undone. */
public interface AnswerActionListener {
    void upvote(int position, boolean wasDownVoted);

    void downvote(int position, boolean wasUpVoted);
}
