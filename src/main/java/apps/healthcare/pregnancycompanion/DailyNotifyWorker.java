/*
 * A WorkManager job that runs only when daily notifications are enabled and a Firebase user is
 * signed in. It then reads that user's document from the Firestore "users" collection and passes
 * the result to ActionHandler. The Firebase and preference handles are taken once in the
 * constructor, and doWork only starts the read.
 */
package apps.healthcare.pregnancycompanion;

import com.google.firebase.auth.FirebaseUser;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.readonly.ActionHandler;


import app.pregnancy.callbacks.SuccessListenerAdapter;

import androidx.preference.PreferenceManager;

public final class DailyNotifyWorker extends Worker {
    public final Context appContext;
    public final FirebaseAuth auth;
    public final FirebaseFirestore firestore;
    public final DailyNotifier notifier;
    public final SharedPreferences prefs;

    public DailyNotifyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        this.appContext = context;
        this.firestore = FirebaseFirestore.getInstance();
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance()");
        this.auth = firebaseAuth;
        this.notifier = new DailyNotifier();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(context)");
        this.prefs = sharedPreferences;
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // The "daily" preference defaults to true, so a user who never changed it counts as opted
        // in.
        if (this.prefs.getBoolean("daily", true)) {
            if (this.auth.getCurrentUser() != null) {
                // Load the signed-in user's document; the handler posts the daily notification
                FirebaseUser user = this.auth.getCurrentUser();
                Intrinsics.checkNotNull(user);
                this.firestore.collection("users").document(user.getUid()).get().addOnSuccessListener(new SuccessListenerAdapter(new ActionHandler(this, 5), 5));
                // Success is returned as soon as the read starts; the listener runs after doWork
                // has returned, so this result reflects starting the read, not its outcome.
                return new ListenableWorker.Result.Success(Data.EMPTY);
            }
            // Failure, not retry, so WorkManager does not run this attempt again.
            return new ListenableWorker.Result.Failure();
        }
        return new ListenableWorker.Result.Failure();
    }
}
