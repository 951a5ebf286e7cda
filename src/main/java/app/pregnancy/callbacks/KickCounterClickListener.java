/*
 * Handles the kick counter's buttons, with mode choosing the action: 0 goes back, 1 starts a
 * session, 2 ends and saves it, and any other value counts a kick. Starting sets activity.mode to
 * 1, records the start times and posts the timerTick runnable. Kicks count only while
 * activity.mode is 1. Ending sets mode 2 and adds a KickSession to the user's Firestore history,
 * after which MultiModeCallback mode 0 stores the new id and shows the session in the history
 * list.
 */
package app.pregnancy.callbacks;

import android.content.res.Resources;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.pregnancycompanion.KickCounterActivity;
import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.KickSession;

import app.ui.binding.ActivityKickCounterBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class KickCounterClickListener implements View.OnClickListener {
	public final int mode;
	public final KickCounterActivity activity;

	public KickCounterClickListener(KickCounterActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		KickCounterActivity activity = this.activity;
		switch (mode) {
			case 0: {
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.onBackPressed();
				break;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.mode = 1;
				activity.updateViewState(1);
				// sessionStartTime is wall-clock time, used for the label and the saved session.
				// elapsedTime takes SystemClock.uptimeMillis(), a clock that changes to the device
				// time do not move.
				activity.sessionStartTime = System.currentTimeMillis();
				activity.elapsedTime = SystemClock.uptimeMillis();
				Handler handler = activity.handler;
				Intrinsics.checkNotNull(handler);
				Runnable runnable = activity.timerTick;
				// A delay of 0 runs timerTick on the handler's next turn, not inside this click.
				handler.postDelayed(runnable, 0L);
				ActivityKickCounterBinding binding = activity.binding;
				Intrinsics.checkNotNull(binding);
				// "hh:mm a" with Locale.US gives a 12-hour label such as 02:05 PM, whatever the
				// device language.
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.US);
				String format = simpleDateFormat.format(Long.valueOf(activity.sessionStartTime));
				binding.startTimeText.setText(format);
				break;
			}
			case 2: {
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.mode = 2;
				activity.updateViewState(2);
				KickSession kick = new KickSession();
				// The saved session carries the kick count, the start time, and lastKickTime as
				// its elapsed value.
				kick.setCount(activity.kickCount);
				kick.setTime(activity.sessionStartTime);
				kick.setElapsed(activity.lastKickTime);
				FirebaseFirestore firestore = activity.firestore;
				if (firestore == null) {
					Intrinsics.throwUninitializedPropertyAccessException("db");
					throw null;
				}
				CollectionReference collection = firestore.collection("kicks");
				String userId = activity.userId;
				// checkNotNull throws here if userId is unset, before any write is sent.
				Intrinsics.checkNotNull(userId);
				DocumentReference userDoc = collection.document(userId);
				CollectionReference history = userDoc.collection("history");
				Task task = history.add(kick);
				// The callback gets this same KickSession object so it can set the key from the
				// new document and append it to the history list.
				MultiModeCallback multiModeCallback = new MultiModeCallback(0, kick, activity);
				task.addOnSuccessListener(new SuccessListenerAdapter(multiModeCallback, 9));
				break;
			}
			default:
				Intrinsics.checkNotNullParameter(activity, "this$0");
				int sessionMode = activity.mode;
				// Only an active session (mode 1) counts taps. Any other mode, such as 2 after a
				// session ends, ignores them.
				if (sessionMode == 1) {
					activity.kickCount++;
					ActivityKickCounterBinding countBinding = activity.binding;
					Intrinsics.checkNotNull(countBinding);
					Resources resources = activity.getResources();
					int kickCount = activity.kickCount;
					Object[] formatArgs = {Integer.valueOf(kickCount)};
					// getQuantityString picks the plural form from kickCount and also uses it as
					// the format argument, so 1 and 5 kicks get their own wording.
					String quantityString = resources.getQuantityString(R.plurals.kicks, kickCount, formatArgs);
					countBinding.kickCountText.setText(quantityString);
					ActivityKickCounterBinding progressBinding = activity.binding;
					Intrinsics.checkNotNull(progressBinding);
					double kicks = (double) activity.kickCount;
					double target = (double) activity.targetKickCount;
					// max follows the count once it passes the target: 7 kicks of 10 give
					// setProgress(7, 10), while 12 kicks of 10 give setProgress(12, 12), so
					// progress never exceeds max.
					double max = Math.max(kicks, target);
					progressBinding.kickProgress.setProgress(kicks, max);
					ArrayList sessionTimes = activity.sessionTimes;
					Object sessionStatus = activity.sessionStatus;
					// Each kick appends the current sessionStatus object, then tells the adapter
					// about one insert at the last index and scrolls there so the newest row is
					// visible.
					sessionTimes.add(sessionStatus);
					RecyclerView.Adapter sessionAdapter = activity.sessionAdapter;
					Intrinsics.checkNotNull(sessionAdapter);
					int lastIndex = sessionTimes.size() - 1;
					sessionAdapter.notifyItemInserted(lastIndex);
					ActivityKickCounterBinding listBinding = activity.binding;
					Intrinsics.checkNotNull(listBinding);
					listBinding.sessionList.scrollToPosition(sessionTimes.size() - 1);
					break;
				}
				break;
		}
	}
}
