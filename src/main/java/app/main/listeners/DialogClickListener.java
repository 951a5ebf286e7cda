/*
 * Handles a dialog button by the `kind` it was built with. Kind 0 opens this app's store listing,
 * trying a market: URI first and then the web page; it then saves a "review" flag and dismisses
 * the dialog. Kind 1 closes the main screen. Any other kind shows progress on the profile screen
 * and starts a chain of tasks that calls the "resetAccount" function. `ProfileTaskListener`
 * instances handle failure, continuation and completion of that chain.
 */
package app.main.listeners;

import app.pregnancy.callbacks.BaseAdActivity;
import app.pregnancy.callbacks.ProfileTaskListener;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallOptions;

import app.tasks.ContinuationTask;

import app.tasks.internal.TaskStep;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import apps.healthcare.pregnancycompanion.ProfileActivity;
import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class DialogClickListener implements DialogInterface.OnClickListener {
	/**
	 * Chooses the branch in onClick; `target` must then be a MainActivity for 0 and 1 and a
	 * ProfileActivity otherwise, or the cast throws ClassCastException.
	 */
	public final int kind;
	public final BaseAdActivity target;

	public DialogClickListener(BaseAdActivity target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		BaseAdActivity target = this.target;
		switch (this.kind) {
		case 0: {
			MainActivity activity = (MainActivity) target;
			try {
				activity.startActivity(new Intent("android.intent.action.VIEW",
						Uri.parse("market://details?id=" + activity.getPackageName())));
			} catch (ActivityNotFoundException e) {
				// If no activity handles this web URL either, the exception leaves onClick and the
				// "review" flag below is not written.
				activity.startActivity(new Intent("android.intent.action.VIEW",
						Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
			}
			SharedPreferences prefs = activity.prefs;
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("review", true);
			editor.apply();
			dialog.dismiss();
			return;
		}
		case 1: {
			Activity activity = (MainActivity) target;
			activity.finish();
			return;
		}
		default: {
			ProfileActivity activity = (ProfileActivity) target;
			activity.showProgress();
			HashMap map = new HashMap<>();
			FirebaseUser user = activity.getAuth().getCurrentUser();
			// String.valueOf turns a missing user or email into the text "null", so the map always
			// holds both keys.
			map.put("userEmail", String.valueOf(user != null ? user.getEmail() : null));
			map.put("userId", String.valueOf(activity.getAuth().getUid()));
			FirebaseFunctions functions = activity.functions;
			HttpsCallOptions options = new HttpsCallOptions();
			Task ready = FirebaseFunctions.providerInstalled.getTask();
			TaskStep step = new TaskStep(4, functions, options);
			Executor executor = functions.executor;
			// Steps run in order: wait for the provider-installed task, run TaskStep, call
			// "resetAccount" with the map, then the failure listener and continueWith. The first
			// two continuations use the functions executor; continueWith without an executor runs
			// on the main thread.
			Task result = ready.continueWithTask(executor, step)
					.continueWithTask(executor, new ContinuationTask(functions, "resetAccount", map, options))
					.addOnFailureListener(new ProfileTaskListener(activity)).continueWith(new ProfileTaskListener(activity));
			result.addOnCompleteListener(new ProfileTaskListener(activity));
			return;
		}
		}
	}
}
