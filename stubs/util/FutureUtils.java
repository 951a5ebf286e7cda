// Stand-in for Guava-style helpers used by measurement (Futures.getDone, toStringHelper): plain
// stand-in.
package util;

import app.dispatch.ProfileStore;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils {
    public static Object getDone(Future future) throws ExecutionException {
        try {
            // Blocks on an unfinished future, where Guava's getDone throws IllegalStateException.
            return future.get();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ProfileStore toStringHelper(Object self) {
        return new ProfileStore();
    }
}
