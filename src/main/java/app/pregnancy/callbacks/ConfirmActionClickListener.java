/*
 * Performs the delete confirmed in a dialog, with mode deciding what target and payload are: 0 a
 * kick-counter screen and a kick session, 1 an answer and its question screen, any other value a
 * questions list and a question. Each case builds the Firestore path of the document and calls
 * delete(). It then attaches a success listener that hands the list position to an action that
 * removes the item from the screen. Only success is listened for, so the list on screen changes
 * only after Firestore reports the delete done.
 */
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

public final class ConfirmActionClickListener implements DialogInterface.OnClickListener {
	public final int mode;
	/**
	 * target and payload change roles between modes: in mode 1 target is the Answer and payload
	 * the activity, while in the other modes target is the screen and payload the item.
	 */
	public final Object target;
	public final Object payload;
	public final int position;

	public ConfirmActionClickListener(Object target, Object payload, int position, int mode) {
		this.mode = mode;
		this.target = target;
		this.payload = payload;
		this.position = position;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// The list position is passed on to the action that runs after a delete succeeds.
		int position = this.position;
		Object payload = this.payload;
		Object target = this.target;
		switch (this.mode) {
			case 0: {
				KickCounterActivity activity = (KickCounterActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				KickSession item = (KickSession) payload;
				Intrinsics.checkNotNullParameter(item, "$item");
				FirebaseAuth auth = activity.auth;
				// This throws an uninitialized-property error named mAuth if the activity has not
				// set auth before the dialog is confirmed.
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
						// The session lives at kicks/{uid}/history/{key}, so item.getKey() must
						// hold the document id that was stored on the session when it was saved.
						DocumentReference keyDoc = history.document(item.getKey());
						Task task = keyDoc.delete();
						KickSessionRemovedAction removedAction = new KickSessionRemovedAction(activity, position, 1);
						task.addOnSuccessListener(new SuccessListenerAdapter(removedAction, 10));
					}
				}
				break;
			}
			case 1: {
				Answer answer = (Answer) target;
				Intrinsics.checkNotNullParameter(answer, "$a");
				QuestionActivity activity = (QuestionActivity) payload;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
				String key = answer.getKey();
				// With a null key there is no document path, so no delete is sent and nothing
				// visible happens.
				if (key != null) {
					FirebaseFirestore firestore = activity.db;
					if (firestore == null) {
						Intrinsics.throwUninitializedPropertyAccessException("db");
						throw null;
					}
					CollectionReference collection = firestore.collection("questions");
					// The answer lives under questions/{questionKey}/answers/{key}, so
					// activity.questionKey must name the question that is open.
					DocumentReference questionDoc = collection.document(activity.questionKey);
					CollectionReference answers = questionDoc.collection("answers");
					DocumentReference answerDoc = answers.document(key);
					Task task = answerDoc.delete();
					// Unlike mode 0, the dialog itself is handed to the removal action along with
					// the position.
					RemoveItemAction removeAction = new RemoveItemAction(activity, position, dialogInterface, 0);
					task.addOnSuccessListener(new SuccessListenerAdapter(removeAction, 15));
				}
				break;
			}
			default: {
				QuestionsFragment fragment = (QuestionsFragment) target;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				Question question = (Question) payload;
				Intrinsics.checkNotNullParameter(question, "$q");
				FirebaseFirestore firestore = fragment.firestore;
				if (firestore == null) {
					Intrinsics.throwUninitializedPropertyAccessException("fs");
					throw null;
				}
				CollectionReference collection = firestore.collection("questions");
				// Deleting questions/{key} removes only that document; Firestore leaves its
				// answers subcollection in place.
				DocumentReference questionDoc = collection.document(question.getKey());
				Task task = questionDoc.delete();
				RemoveItemAction removeAction = new RemoveItemAction(fragment, position, dialogInterface, 1);
				task.addOnSuccessListener(new SuccessListenerAdapter(removeAction, 22));
				break;
			}
		}
	}
}
