// Stand-in for Play Core (InstallStateUpdatedListener): plain stand-in. No install ever runs, so it is
// never told anything; a(state) = onStateUpdate.
package u4;

public interface a_2 {
    void a(b_2 state);
}
