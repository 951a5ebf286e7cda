// Stand-in for datatransport SynchronizationGuard.CriticalSection: plain stand-in.
package u2;

public interface b_2 {
    Object b();
}
