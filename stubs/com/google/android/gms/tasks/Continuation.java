// Stand-in for Play services Tasks (com.google.android.gms.tasks.Continuation): working replacement.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
