/*
 * Acts as the one-argument callback for many asynchronous results. invoke branches on mode, casts
 * obj, owner and context to the types that branch expects, and then updates screen state or
 * Firestore. Modes 0, 3 and 5 receive a new Firestore document and copy its id into the model's
 * key before showing the model. Modes 2 and 4 receive a picked date in milliseconds. The default
 * branch passes a finished coroutine's outcome into a CallbackToFutureAdapter completer. Every
 * branch returns Unit.INSTANCE.
 */
package app.pregnancy.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.pregnancycompanion.CommunityActivity;
import apps.healthcare.pregnancycompanion.KickCounterActivity;
import apps.healthcare.pregnancycompanion.QuestionActivity;
import apps.healthcare.pregnancycompanion.WeightTrackerActivity;
import apps.healthcare.pregnancycompanion.ui.main.MainActivity;
import apps.healthcare.pregnancycompanion.models.Answer;
import apps.healthcare.pregnancycompanion.models.KickSession;
import apps.healthcare.pregnancycompanion.models.Question;

import app.screens.AskQuestionFragment;
import app.screens.GiveAnswerFragment;
import app.screens.QuestionsFragment;
import app.ui.binding.ActivityKickCounterBinding;
import app.ui.binding.DialogAddWeightBinding;
import app.ui.binding.QuestionListOrPremiumBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Deferred;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.CancellationException;

/**
 * A single-argument callback whose mode sets the type of obj and of owner/context: 0 a saved kick,
 * 1 a reported answer, 2 a weight-entry date, 3 a posted question, 4 a pregnancy start date, 5 a
 * posted answer, and other modes a future's completion.
 */
public final class MultiModeCallback extends Lambda implements Function1 {
	/**
	 * Set once in the constructor; if the objects passed do not match what this mode's branch
	 * expects, invoke throws ClassCastException.
	 */
	public final int mode;
	public final Object owner;
	public final Object context;

	public MultiModeCallback(int mode, Object owner, Object context) {
		super(1);
		this.mode = mode;
		this.owner = owner;
		this.context = context;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (mode) {
			case 0: {
				DocumentReference documentReference = (DocumentReference) obj;
				Intrinsics.checkNotNullParameter(documentReference, "documentReference");
				String id = documentReference.getId();
				KickSession kick = (KickSession) owner;
				// With the key set from the new document id, a later delete can find
				// kicks/{uid}/history/{key}.
				kick.setKey(id);
				KickCounterActivity activity = (KickCounterActivity) context;
				ArrayList historyEntries = activity.historyEntries;
				historyEntries.add(kick);
				RecyclerView.Adapter historyAdapter = activity.historyAdapter;
				Intrinsics.checkNotNull(historyAdapter);
				int lastIndex = historyEntries.size() - 1;
				historyAdapter.notifyItemInserted(lastIndex);
				// Resetting kickCount readies the counter for the next session; the count label is
				// not refreshed here.
				activity.kickCount = 0;
				// The list was just added to, so it is never empty here. This always takes the
				// else branch.
				if (historyEntries.isEmpty()) {
					ActivityKickCounterBinding binding = activity.binding;
					Intrinsics.checkNotNull(binding);
					binding.emptyHistoryView.setVisibility(View.VISIBLE);
				} else {
					ActivityKickCounterBinding binding = activity.binding;
					Intrinsics.checkNotNull(binding);
					binding.emptyHistoryView.setVisibility(View.GONE);
				}
				return Unit.INSTANCE;
			}
			case 1: {
				Void it = (Void) obj;
				QuestionActivity currentQuestion = (QuestionActivity) owner;
				FirebaseFirestore firestore = currentQuestion.db;
				if (firestore == null) {
					Intrinsics.throwUninitializedPropertyAccessException("db");
					throw null;
				}
				CollectionReference questions = firestore.collection("questions");
				DocumentReference questionRef = questions.document(currentQuestion.questionKey);
				CollectionReference answers = questionRef.collection("answers");
				DocumentReference answerRef = answers.document(((Answer) context).getKey());
				// FieldValue.increment(1) adds on the server, so two reports sent at the same time
				// both count, and a missing report field starts from 0.
				answerRef.update("report", FieldValue.increment(1L));
				// The toast appears as soon as the update is sent; the code does not wait for the
				// update to succeed.
				Toast.makeText(currentQuestion, "Reported Successfully", Toast.LENGTH_LONG).show();
				return Unit.INSTANCE;
			}
			case 2: {
				long millis = ((Number) obj).longValue();
				WeightTrackerActivity activity = (WeightTrackerActivity) owner;
				activity.entryDate = millis;
				// The dialog binding is read through the ObjectRef at call time, so it works even
				// when the binding was assigned after this callback was built.
				kotlin.jvm.internal.Ref.ObjectRef dialogRef = (kotlin.jvm.internal.Ref.ObjectRef) context;
				DialogAddWeightBinding dialogBinding = (DialogAddWeightBinding) dialogRef.element;
				// The chosen date is shown in the device locale's long date style.
				DateFormat formatter = DateFormat.getDateInstance(DateFormat.LONG);
				String format = formatter.format(Long.valueOf(activity.entryDate));
				dialogBinding.dateText.setText(format);
				return Unit.INSTANCE;
			}
			case 3: {
				String id = ((DocumentReference) obj).getId();
				Question question = (Question) owner;
				question.setKey(id);
				AskQuestionFragment fragment = (AskQuestionFragment) context;
				HostCallback binder = fragment.contentBinder;
				Intrinsics.checkNotNull(binder);
				// The host's dataStore holds the questions list screen, which is cast to
				// QuestionsFragment before it is updated.
				FragmentHolder store = ((CommunityActivity) binder.host).dataStore;
				// With no stored questions screen, the list is not touched, but
				// fragment.dismissInternal(false, false) still runs.
				if (store != null) {
					QuestionsFragment screen = (QuestionsFragment) store.fragment;
					// Inserting at index 0, notifying index 0 and scrolling to 0 puts the new
					// question at the top, in view.
					screen.items.add(0, question);
					LinearLayoutManager layoutManager = screen.layoutManager;
					if (layoutManager == null) {
						Intrinsics.throwUninitializedPropertyAccessException("myManager");
						throw null;
					}
					layoutManager.scrollToPosition(0);
					RecyclerView.Adapter adapter = screen.adapter;
					if (adapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("adapter");
						throw null;
					}
					adapter.notifyItemInserted(0);
					// The add just above leaves at least one item, so in practice the empty view
					// is hidden.
					if (screen.items.size() == 0) {
						QuestionListOrPremiumBinding binding = screen.binding;
						if (binding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						((LinearLayout) binding.emptyView).setVisibility(View.VISIBLE);
					} else {
						QuestionListOrPremiumBinding binding = screen.binding;
						if (binding == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						((LinearLayout) binding.emptyView).setVisibility(View.GONE);
					}
				}
				fragment.dismissInternal(false, false);
				return Unit.INSTANCE;
			}
			case 5: {
				// The new document's id is the answer's key; QuestionActivity then shows the answer
				// and the dialog closes.
				Answer answer = (Answer) owner;
				answer.setKey(((DocumentReference) obj).getId());
				GiveAnswerFragment dialog = (GiveAnswerFragment) context;
				((kotlin.jvm.functions.Function1) dialog.contentBinder).invoke(answer);
				dialog.dismissInternal(false, false);
				return Unit.INSTANCE;
			}
			case 4: {
				long millis = ((Number) obj).longValue();
				MainActivity activity = (MainActivity) owner;
				activity.pregnancyStartTime = millis;
				// The binding receives the start date itself, not the due date.
				activity.getBinding().setBirthDate(activity.pregnancyStartTime);
				// The Calendar comes from the caller and is changed in place, so afterwards it
				// holds the due date.
				Calendar calendar = (Calendar) context;
				calendar.setTimeInMillis(activity.pregnancyStartTime);
				// Due date: 280 days after the start date
				calendar.add(Calendar.DAY_OF_YEAR, 280);
				// dueDate holds the computed due date, which is stored as "udd", while the
				// start date is stored as "umd".
				activity.dueDate = calendar.getTimeInMillis();
				// Calendar.add keeps the local time of day, so across a daylight-saving change the
				// gap between umd and udd is 280 days give or take an hour, not exactly
				// 24,192,000,000 ms.
				HashMap<String, Object> pregnancyStart = new HashMap<>();
				pregnancyStart.put("udd", activity.dueDate);
				pregnancyStart.put("umd", activity.pregnancyStartTime);
				FirebaseFirestore firestore = activity.firestore;
				if (firestore == null) {
					Intrinsics.throwUninitializedPropertyAccessException("db");
					throw null;
				}
				CollectionReference users = firestore.collection("users");
				FirebaseAuth firebaseAuth = activity.auth;
				if (firebaseAuth == null) {
					Intrinsics.throwUninitializedPropertyAccessException("mAuth");
					throw null;
				}
				FirebaseUser user = firebaseAuth.getCurrentUser();
				// checkNotNull throws if no user is signed in, so nothing is written in that case.
				Intrinsics.checkNotNull(user);
				DocumentReference userDoc = users.document(user.getUid());
				// SetOptions.merge() writes only udd and umd, keeps the user document's other
				// fields, and creates the document if it is missing.
				userDoc.set(pregnancyStart, SetOptions.merge());
				return Unit.INSTANCE;
			}
			default: {
				Throwable it = (Throwable) obj;
				// obj is null on success, otherwise the failure. A CancellationException cancels
				// the future with interruption. Other errors go to it through setException, and
				// success passes task.getCompleted() through set. Each path sets attemptedSetting,
				// and clears tag, future and cancellationFuture only when that call returns true.
				CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) owner;
				if (it != null) {
					if (it instanceof CancellationException) {
						completer.attemptedSetting = true;
						CallbackToFutureAdapter.SafeFuture future = completer.future;
						if (future != null && future.delegate.cancel(true)) {
							completer.tag = null;
							completer.future = null;
							completer.cancellationFuture = null;
						}
					} else {
						completer.attemptedSetting = true;
						CallbackToFutureAdapter.SafeFuture future = completer.future;
						if (future != null && future.delegate.setException(it)) {
							completer.tag = null;
							completer.future = null;
							completer.cancellationFuture = null;
						}
					}
				} else {
					// getCompleted() reads the value of a Deferred that has already finished; a
					// null obj means the job ended normally.
					Deferred task = (Deferred) context;
					Object result = task.getCompleted();
					completer.attemptedSetting = true;
					CallbackToFutureAdapter.SafeFuture future = completer.future;
					if (future != null && future.delegate.set(result)) {
						completer.tag = null;
						completer.future = null;
						completer.cancellationFuture = null;
					}
				}
				return Unit.INSTANCE;
			}
		}
	}
}
