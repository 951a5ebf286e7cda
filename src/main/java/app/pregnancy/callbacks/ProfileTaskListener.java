/*
 * Acts as three links in one account-reset call chain. onFailure hides the progress and shows the
 * error, then unwraps the callable result's data, and onComplete finishes the flow only for a
 * successful task. The user is signed out before the local flag is cleared and the sign-in screen
 * is started, and this activity finishes last.
 */
package app.pregnancy.callbacks;

import android.content.Intent;
import android.view.ViewGroup;

import apps.healthcare.pregnancycompanion.AuthActivity;
import apps.healthcare.pregnancycompanion.ProfileActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

import apps.healthcare.pregnancycompanion.PreferencesHelper;

/**
 * Result of the "resetAccount" call from the profile screen. A failure shows its message and
 * leaves the user on the profile; on success the account's data is gone, so the user is signed out,
 * the set-up flag cleared, and the sign-in screen opens in place of the app's screens.
 */
public final class ProfileTaskListener implements OnFailureListener, Continuation, OnCompleteListener {
    public final ProfileActivity activity;

    public ProfileTaskListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        activity.dismissProgress();
        activity.showSnackbar((ViewGroup) activity.getBinding().root, "Reset Failed", e.getMessage());
    }

    /** The function's answer, for the completion listener; a failed call stays failed. */
    @Override
    public final Object then(Task task) {
        return ((HttpsCallableResult) task.getResult()).getData();
    }

    @Override
    public final void onComplete(Task task) {
        // An unsuccessful task returns here and leaves the progress and the screen untouched.
        if (!task.isSuccessful()) {
            return;
        }
        activity.dismissProgress();
        activity.getAuth().signOut();
        // This is the same user_staged key that SetUpSavedListener sets to true after set-up.
        new PreferencesHelper(activity).editor.remove("user_staged").apply();
        Intent intent = new Intent(activity, AuthActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task first, so back cannot reach any earlier
        // signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
