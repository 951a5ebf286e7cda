/*
 * Handles the results of the authentication activity's background tasks, with the constructor's
 * kind deciding which branch of onComplete runs. Kind 0 handles a sign-in result: on success it
 * fetches the user's Firestore document and hands the rest to UserTaskListener, and on failure it
 * shows an error snackbar. Kind 1 stores the messaging token. Kind 2 marks the user as staged and
 * opens MainActivity. Any other kind subscribes to a country topic and then picks the next screen
 * from the same "user_staged" flag that kind 2 writes.
 */
package app.pregnancy.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import apps.healthcare.pregnancycompanion.AuthActivity;
import apps.healthcare.pregnancycompanion.SetUpActivity;
import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import app.ui.binding.ActivityAuthBinding;
import apps.healthcare.pregnancycompanion.PreferencesHelper;

import java.util.Locale;
import java.util.regex.Pattern;

public final class AuthTaskListener implements OnCompleteListener {
    /**
     * Fixed at construction. The values 0, 1 and 2 pick their own branches, and every other value
     * falls to the default branch.
     */
    public final int kind;
    public final AuthActivity activity;

    public AuthTaskListener(AuthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        AuthActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                if (task.isSuccessful()) {
                    FirebaseAuth auth = activity.auth;
                    FirebaseUser user = auth.getCurrentUser();
                    // If no current user is returned, this branch does nothing further: there is
                    // no lookup, snackbar or navigation.
                    if (user != null) {
                        FirebaseFirestore firestore = activity.firestore;
                        // Fetch the signed-in user's document by uid
                        firestore.collection("users").document(user.getUid()).get()
                                .addOnCompleteListener(new UserTaskListener(9, activity, user));
                    }
                } else {
                    activity.dismissProgress();
                    ActivityAuthBinding binding = activity.binding;
                    Throwable exception = task.getException();
                    // The task may have no exception, so the snackbar body can be null.
                    String message = exception != null ? exception.getMessage() : null;
                    activity.showSnackbar((ConstraintLayout) binding.root, "Authentication Failed", message);
                }
                return;
            case 1:
                // If the task fails, messagingToken keeps its previous value.
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    // The result is cast to String, so a result of any other type throws
                    // ClassCastException.
                    activity.messagingToken = (String) result;
                }
                return;
            case 2:
                activity.dismissProgress();
                PreferencesHelper preferences = activity.referrerHelper;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.editor;
                // The default branch reads this flag, so once it is set, later routing goes to
                // MainActivity instead of SetUpActivity.
                editor.putBoolean("user_staged", true);
                // apply() writes to disk asynchronously, but the in-memory value is visible at
                // once to later reads.
                editor.apply();
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            default:
                if (task.isSuccessful()) {
                    TelephonyManager telephonyManager = activity.telephonyManager;
                    String countryCodeValue = telephonyManager.getSimCountryIso();
                    Locale locale = Locale.getDefault();
                    // The SIM country code is upper-cased in the default locale. For example, "us"
                    // becomes "US", which matches the pattern and becomes the topic.
                    String countryCode = countryCodeValue.toUpperCase(locale);
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    // Subscribe to the country topic, or "NAT" if the code is not a valid topic name
                    Pattern topicPattern = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
                    // Any code with a character outside the allowed set, or longer than 900
                    // characters, falls back to the "NAT" topic.
                    String topic = !topicPattern.matcher(countryCode).matches() ? "NAT" : countryCode;
                    // The callback runs only after topicsSubscriberTask succeeds. Navigation below
                    // does not wait for the subscription.
                    messaging.topicsSubscriberTask.onSuccessTask(new SubscribeOrRefreshCallback(topic, 15));
                    activity.dismissProgress();
                    PreferencesHelper userPreferences = activity.referrerHelper;
                    Intent nextIntent;
                    // The flag defaults to false, so a user who was never staged goes to
                    // SetUpActivity.
                    if (!((SharedPreferences) userPreferences.sharedPreferences).getBoolean("user_staged", false)) {
                        nextIntent = new Intent(activity, SetUpActivity.class);
                    } else {
                        nextIntent = new Intent(activity, MainActivity.class);
                    }

                    activity.startActivity(nextIntent);
                    activity.finish();
                } else {
                    activity.dismissProgress();
                    ActivityAuthBinding binding = activity.binding;
                    // This fixed message replaces the task's exception text, unlike the sign-in
                    // failure branch.
                    activity.showSnackbar((ConstraintLayout) binding.root, "Account Creation Failed",
                            "Please try again or use different google account to Sign In");
                }
                return;
        }
    }
}
