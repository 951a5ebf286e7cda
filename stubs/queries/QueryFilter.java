// Stand-in for Google datatransport (a SQLiteEventStore query lambda, renamed): plain stand-in.
package queries;

public class QueryFilter {
    public final int kind;

    public QueryFilter(int kind) {
        this.kind = kind;
    }
}
