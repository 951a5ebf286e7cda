// Stand-in for Play services measurement (long preference): plain stand-in.
package app.dispatch;

public class FirstOpen {
    public long get() {
        return 0L;
    }

    public void set(long value) {
    }
}
