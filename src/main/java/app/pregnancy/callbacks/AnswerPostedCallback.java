/*
 * Receives an answer posted from a dialog and updates the QuestionActivity behind host. The header
 * count always goes up by one, while the list only grows when getShowTopAnswer is false.
 */
package app.pregnancy.callbacks;

import apps.healthcare.pregnancycompanion.QuestionActivity;
import apps.healthcare.pregnancycompanion.models.Answer;

/**
 * R8-merged callbacks from a dialog to the screen that shows it (host, a HostCallback).
 * 25: the answer dialog hands the posted answer to QuestionActivity, which counts it in the header
 * and shows it at the end of the list unless more pages are still to come (the next page then
 * brings it).
 */
public final class AnswerPostedCallback extends HostCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public AnswerPostedCallback(Object host, int kind) {
        super(host);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object answer) {
        QuestionActivity activity = (QuestionActivity) host;
        activity.countAnswers(1);
        if (!activity.adapter.getShowTopAnswer()) {
            // Example: with 4 answers listed, the new one goes to index 4 and only that row is
            // inserted, without a full redraw.
            activity.answers.add((Answer) answer);
            activity.adapter.notifyItemInserted(activity.answers.size() - 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
