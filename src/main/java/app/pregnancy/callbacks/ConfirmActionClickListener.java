package app.pregnancy.callbacks;

import android.content.DialogInterface;

import apps.healthcare.pregnancycompanion.KickCounterActivity;
import apps.healthcare.pregnancycompanion.QuestionActivity;

import app.screens.QuestionsFragment;
import apps.healthcare.pregnancycompanion.models.Answer;
import apps.healthcare.pregnancycompanion.models.KickSession;
import apps.healthcare.pregnancycompanion.models.Question;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * One dialog handler for three deletions: mode 0 a kick session, mode 1 an answer, and other modes
 * a question. target and payload swap types between modes 0 and 1, and a mismatch fails the casts.
 */
public final class ConfirmActionClickListener implements DialogInterface.OnClickListener {
	public final int mode;
	public final Object target;
	public final Object payload;
	public final int extra;

	public ConfirmActionClickListener(Object target, Object payload, int extra, int mode) {
		this.mode = mode;
		this.target = target;
		this.payload = payload;
		this.extra = extra;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		// extra is the list position, passed on to the action that runs after a delete succeeds.
		int i2 = this.extra;
		Object payload = this.payload;
		Object target = this.target;
		switch (this.mode) {
			case 0: {
				int i3 = KickCounterActivity.MODE_IDLE;
				KickCounterActivity activity = (KickCounterActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				KickSession item = (KickSession) payload;
				Intrinsics.checkNotNullParameter(item, "$item");
				FirebaseAuth auth = activity.auth;
				if (auth == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mAuth");
					throw null;
				}
				FirebaseUser firebaseUser = auth.getCurrentUser();
				// If auth.getCurrentUser() or the id read from it is null, nothing is deleted and the dialog
				// gives no sign of it.
				if (firebaseUser != null) {
					String uid = firebaseUser.getUid();
					if (uid != null) {
						FirebaseFirestore firestore = activity.firestore;
						if (firestore == null) {
							Intrinsics.throwUninitializedPropertyAccessException("db");
							throw null;
						}
						CollectionReference collection = firestore.collection("kicks");
						DocumentReference userDoc = collection.document(uid);
						CollectionReference history = userDoc.collection("history");
						// The path is kicks/{uid}/history/{key}. The key is the one set on the
						// session when its save succeeded.
						DocumentReference keyDoc = history.document(item.getKey());
						Task task = keyDoc.delete();
						ReminderActionLambda reminderAction = new ReminderActionLambda(activity, i2, 1);
						// The local list changes only after Firestore confirms the delete. A
						// failed delete leaves it unchanged.
						task.addOnSuccessListener(new SuccessListenerAdapter(reminderAction, 10));
					}
				}
				break;
			}
			case 1: {
				int i4 = QuestionActivity.NO_OFFSET;
				Answer a = (Answer) target;
				Intrinsics.checkNotNullParameter(a, "$a");
				QuestionActivity activity = (QuestionActivity) payload;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
				String key = a.getKey();
				// An answer with a null key skips the delete entirely.
				if (key != null) {
					FirebaseFirestore firestore = activity.db;
					if (firestore == null) {
						Intrinsics.throwUninitializedPropertyAccessException("db");
						throw null;
					}
					// The path is questions/{questionId}/answers/{key}.
					CollectionReference collection = firestore.collection("questions");
					DocumentReference questionDoc = collection.document(activity.questionKey);
					CollectionReference answers = questionDoc.collection("answers");
					DocumentReference answerDoc = answers.document(key);
					Task task = answerDoc.delete();
					RemoveItemAction removeAction = new RemoveItemAction(activity, i2, dialogInterface, 0);
					task.addOnSuccessListener(new SuccessListenerAdapter(removeAction, 15));
				}
				break;
			}
			default: {
				QuestionsFragment fragment = (QuestionsFragment) target;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Question q = (Question) payload;
				Intrinsics.checkNotNullParameter(q, "$q");
				FirebaseFirestore firestore = fragment.firestore;
				if (firestore == null) {
					Intrinsics.throwUninitializedPropertyAccessException("fs");
					throw null;
				}
				CollectionReference collection = firestore.collection("questions");
				// Deletes only the questions/{key} document itself.
				DocumentReference questionDoc = collection.document(q.getKey());
				Task task = questionDoc.delete();
				RemoveItemAction removeAction = new RemoveItemAction(fragment, i2, dialogInterface, 1);
				task.addOnSuccessListener(new SuccessListenerAdapter(removeAction, 22));
				break;
			}
		}
	}
}
