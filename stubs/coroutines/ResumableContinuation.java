// Stand-in for the Kotlin standard library (kotlin.coroutines.Continuation under another name):
// thin interface extending the real Continuation.
// Working replacement.
package coroutines;

import kotlin.coroutines.Continuation;

public interface ResumableContinuation extends Continuation<Object> {
}
