// Stand-in for Google datatransport (SynchronizationGuard.CriticalSection, renamed): plain stand-in.
package sync;

public interface Callable {
    Object call();
}
