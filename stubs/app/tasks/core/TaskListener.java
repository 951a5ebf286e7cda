// Stand-in for Lottie's LottieTask result listener: plain stand-in.
package app.tasks.core;

public interface TaskListener {
    void onTaskComplete(TaskResult result);
}
