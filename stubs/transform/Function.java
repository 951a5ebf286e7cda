// Stand-in for Google datatransport (SQLiteEventStore.Function, renamed): plain stand-in.
package transform;

public interface Function {
    Object apply(Object input);
}
