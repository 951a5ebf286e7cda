/*
 * On success, stores user_staged as true, starts MainActivity and finishes the set-up screen so
 * back does not return to it. On failure, shows a Saving Failed snackbar with the exception
 * message, or null when there is none, and the user stays on set-up.
 */
package app.pregnancy.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import apps.healthcare.pregnancycompanion.SetUpActivity;
import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * R8-merged lambdas of the app. Kind 24: the set-up dates are saved, so the user is staged and
 * the dashboard opens.
 */
public final class SetUpSavedListener implements OnCompleteListener {
    public final Object target;
    public final int kind;

    public SetUpSavedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        SetUpActivity activity = (SetUpActivity) target;
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            activity.showSnackbar((ConstraintLayout) activity.getBinding().root, "Saving Failed",
                    exception != null ? exception.getMessage() : null);
            return;
        }
        // ProfileTaskListener removes this same key after an account reset.
        activity.preferences.editor.putBoolean("user_staged", true).apply();
        activity.startActivity(new android.content.Intent(activity, MainActivity.class));
        activity.finish();
    }
}
