// Stand-in for datatransport Uploader: plain stand-in (its event store and work scheduler only).
package s2;

public class h_2 {
    public Object c;
    public WorkScheduler d;

    public interface WorkScheduler {
        void a(m2.i_2 context, int attempt, boolean force);
    }
}
