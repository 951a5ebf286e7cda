// Stand-in for Google datatransport (the loadClientMetrics cursor lambda, renamed): plain stand-in.
package callbacks;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public class CursorMapper implements SQLiteEventStore.Function {
    public CursorMapper(SQLiteEventStore store, java.util.HashMap map, util.ResultCollector collector, int kind) {
    }

    @Override
    public Object apply(Object cursor) {
        return null;
    }
}
