/*
 * Files a report on an answer when the user picks an action from a dialog list. The chosen action,
 * the answer's uid, the current time and the question key are written to Firestore under the
 * reporting user's id. On success, a MultiModeCallback in mode 1 runs through a
 * SuccessListenerAdapter.
 */
package app.pregnancy.callbacks;

import android.content.DialogInterface;


import apps.healthcare.pregnancycompanion.QuestionActivity;
import apps.healthcare.pregnancycompanion.models.Answer;
import apps.healthcare.pregnancycompanion.models.Question;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ReportActionListener implements DialogInterface.OnClickListener {

  public final String[] actions;

  public final QuestionActivity activity;

  public final apps.healthcare.pregnancycompanion.models.Answer selectedItem;

  public ReportActionListener(
    QuestionActivity activity,
    String[] actions,
    apps.healthcare.pregnancycompanion.models.Answer selectedItem
  ) {
    this.activity = activity;
    this.actions = actions;
    this.selectedItem = selectedItem;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    QuestionActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    String[] actions = this.actions;
    Intrinsics.checkNotNullParameter(actions, "$actions");
    Answer selectedItem = this.selectedItem;
    Intrinsics.checkNotNullParameter(selectedItem, "$a");
    // which indexes actions, so it must be a valid position in that array.
    String action = actions[which];
    // Holds owner as the reported answer's uid, time in epoch milliseconds, and the picked action
    // string.
    HashMap data = new HashMap();
    String uid = selectedItem.getUid();
    Intrinsics.checkNotNullExpressionValue(uid, "a.uid");
    data.put("owner", uid);
    data.put("time", System.currentTimeMillis());
    data.put("action", action);
    Question currentQuestion = activity.question;
    // The activity must have a question loaded, or checkNotNull throws before anything is written.
    Intrinsics.checkNotNull(currentQuestion);
    String key = currentQuestion.getKey();
    Intrinsics.checkNotNullExpressionValue(key, "currentQuestion!!.key");
    data.put("question", key);
    FirebaseUser currentUser = activity.currentUser;
    // Without a signed-in user or uid, the click writes nothing and shows no message.
    if (currentUser != null) {
      String reporterUid = currentUser.getUid();
      if (reporterUid != null) {
        FirebaseFirestore db = activity.db;
        if (db == null) {
          Intrinsics.throwUninitializedPropertyAccessException("db");
          throw null;
        } else {
          // The path reports/{reporter uid}/entries/{answer key} keeps one report per user per
          // answer, and OVERWRITE replaces any earlier report by that user on that answer.
          Task task = db
            .collection("reports")
            .document(reporterUid)
            .collection("entries")
            .document(selectedItem.getKey())
            .set(data, SetOptions.OVERWRITE);
          // The callback is attached for success only; no failure listener is added here.
          MultiModeCallback callback = new MultiModeCallback(1, activity, selectedItem);
          task.addOnSuccessListener(new SuccessListenerAdapter(callback, 16));
          return;
        }
      }
    }
  }
}
