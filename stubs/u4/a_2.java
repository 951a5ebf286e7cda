// Stand-in for Play Core (InstallStateUpdatedListener): plain stand-in. No install ever runs, so it is
// never told anything.
package u4;

public interface a_2 {
}
