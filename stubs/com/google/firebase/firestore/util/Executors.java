// Stand-in for Cloud Firestore (util.Executors): the default callback executor, which runs listeners
// on the main looper.
// Working replacement.
package com.google.firebase.firestore.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor DEFAULT_CALLBACK_EXECUTOR = new Handler(Looper.getMainLooper())::post;

    private Executors() {
    }
}
