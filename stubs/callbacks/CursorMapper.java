// Stand-in for Google datatransport (the loadClientMetrics cursor lambda, renamed): plain stand-in.
package callbacks;

public class CursorMapper implements transform.Function {
    public CursorMapper(persistence.EventStore store, java.util.HashMap map, util.ResultCollector collector, int kind) {
    }

    @Override
    public Object apply(Object cursor) {
        return null;
    }
}
