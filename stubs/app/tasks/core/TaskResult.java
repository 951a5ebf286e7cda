// Stand-in for Lottie's LottieResult: plain stand-in (a failure result).
package app.tasks.core;

public final class TaskResult {
    public TaskResult(Throwable exception) {
    }
}
