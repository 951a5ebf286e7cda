/*
 * Handles clicks on the question screen: mode 0 goes back, and any other mode opens the answer
 * fragment.
 */
package app.pregnancy.callbacks;

import android.view.View;

import app.screens.GiveAnswerFragment;

import apps.healthcare.pregnancycompanion.QuestionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionClickListener implements View.OnClickListener {

  public final QuestionActivity activity;

  public final int mode;

  public QuestionClickListener(QuestionActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    QuestionActivity activity = this.activity;
    switch (mode) {
      case 0:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
        break;
      default:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The fragment gets an AnswerPostedCallback with code 25 as its contentBinder before show,
        // then is added under the tag "give_answer_fragment".
        GiveAnswerFragment answerFragment = new GiveAnswerFragment();
        answerFragment.contentBinder = new AnswerPostedCallback(activity, 25);
        answerFragment.show(activity.getSupportFragmentManager(), "give_answer_fragment");
        break;
    }
  }
}
