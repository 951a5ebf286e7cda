// Stand-in for Google datatransport (a SQLiteEventStore query lambda, renamed): plain stand-in; finds
// nothing.
package queries;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.Collections;

public class QueryFilter implements SQLiteEventStore.Function {
    public final int kind;

    public QueryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object database) {
        return Collections.emptyList();
    }
}
