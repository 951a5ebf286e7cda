// Stand-in for kotlinx-coroutines (kotlinx.coroutines.Deferred, shortened name; f = getCompleted):
// thin interface extending the real Deferred.
// Working replacement.
package app.coroutines;

import kotlinx.coroutines.Deferred;

public interface E_2 extends Deferred<Object> {
    default Object f() {
        return getCompleted();
    }
}
