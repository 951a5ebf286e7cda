// Stand-in for Play Core (holder of the process's update component): plain stand-in; the app fills a.
package s4;

public final class b_2 {
    public static n5.e_2 a;

    private b_2() {
    }
}
