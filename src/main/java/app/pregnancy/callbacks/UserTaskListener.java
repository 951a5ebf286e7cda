/*
 * Finishes the sign-in step that reads the user's document. A failed read dismisses progress and
 * shows the error. A missing document hands control to saveUserProfile, and an existing one has
 * the device's messaging token merged in before AuthTaskListener kind 2 continues. kind is stored
 * but not read.
 */
package app.pregnancy.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import apps.healthcare.pregnancycompanion.AuthActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.SetOptions;
import java.util.HashMap;

import com.google.firebase.firestore.FieldValue;

/**
 * Merged completion lambdas; kind 9: the signed-in user's document has been read. A new user (no
 * document) gets the account records (saveUserProfile); a returning user only adds this device's
 * messaging token, and AuthTaskListener kind 2 then marks the user staged and opens the dashboard.
 */
public final class UserTaskListener implements OnCompleteListener {
    public final int kind;
    public final AuthActivity activity;
    public final FirebaseUser user;

    public UserTaskListener(int kind, AuthActivity activity, FirebaseUser user) {
        this.kind = kind;
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void onComplete(Task task) {
        // Progress is dismissed before the snackbar, and the snackbar's message is null when the
        // task carries no exception.
        if (!task.isSuccessful()) {
            activity.dismissProgress();
            Exception exception = task.getException();
            activity.showSnackbar((ConstraintLayout) activity.binding.root, "Authentication Failed",
                    exception != null ? exception.getMessage() : null);
            return;
        }
        DocumentSnapshot snapshot = (DocumentSnapshot) task.getResult();
        // A null result is handled like a missing document, so the user is treated as new.
        if (snapshot == null || !snapshot.exists()) {
            activity.saveUserProfile();
            return;
        }
        HashMap<String, Object> update = new HashMap<>();
        // arrayUnion adds the token only if the array does not already hold it, so signing in
        // again on the same device leaves one copy.
        update.put("tokens", FieldValue.arrayUnion(activity.messagingToken));
        // With SetOptions.merge, only the tokens field is written, and the document's other fields
        // stay as they are.
        activity.firestore.collection("users").document(user.getUid()).set(update, SetOptions.merge())
                .addOnCompleteListener(new AuthTaskListener(activity, 2));
    }
}
