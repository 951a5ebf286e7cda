// Stand-in for Play Core (InstallState): plain stand-in; a = install status (11 downloaded). No
// install ever runs, so none is made.
package u4;

public final class b_2 {
    public final int a;

    public b_2(int installStatus) {
        this.a = installStatus;
    }
}
