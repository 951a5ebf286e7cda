// Stand-in for AndroidX concurrent-futures (CallbackToFutureAdapter.Completer, shortened name): plain
// stand-in with the fields MultiModeCallback's library kind sets; no job reaches it.
package t;

public final class h_2 {
    /** tag. */
    public Object a;
    /** future. */
    public j_2 b;
    /** cancellationFuture. */
    public Object c;
    /** attemptedSetting. */
    public boolean d;
}
