// Stand-in for Firebase core (FirebaseExecutors.directExecutor(), R8 name V4.j_2): runs each task at once.
// Working replacement.
package V4;

import java.util.concurrent.Executor;

public enum j_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
