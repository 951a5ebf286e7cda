// Stand-in for Firebase core (FirebaseExecutors): plain stand-in; the direct executor runs each task at
// once.
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

public class FirebaseExecutors {
    private FirebaseExecutors() {
    }

    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }

    private enum DirectExecutor implements Executor {
        INSTANCE;

        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }
}
