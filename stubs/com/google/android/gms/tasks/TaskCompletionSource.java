// Stand-in for Play services Tasks (TaskCompletionSource): working replacement.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.trySet(result, null, false)) {
            throw new IllegalStateException("The task has already finished");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.trySet(result, null, false);
    }

    public void setException(Exception e) {
        // A null exception completes the task as a success with a null result; Play services
        // throws NullPointerException.
        if (!task.trySet(null, e, false)) {
            throw new IllegalStateException("The task has already finished");
        }
    }

    public boolean trySetException(Exception e) {
        return task.trySet(null, e, false);
    }
}
