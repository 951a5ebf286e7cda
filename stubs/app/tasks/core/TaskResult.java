// Stand-in for Lottie's LottieResult: plain stand-in (a failure result).
package app.tasks.core;

public final class TaskResult {
    public final Throwable exception;

    public TaskResult(Throwable exception) {
        this.exception = exception;
    }
}
