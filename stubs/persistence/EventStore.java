// Stand-in for Google datatransport (SQLiteEventStore, under a renamed name): plain stand-in with the
// members DispatchingCallback's datatransport kinds call; no job reaches them.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;

public class EventStore {
    public final Clock clock = System::currentTimeMillis;
    public final Config config = new Config();

    public void recordDroppedEvents(int count, metrics.DropReason reason, String transportName) {
    }

    public Object inTransaction(queries.QueryFilter query) {
        return Collections.emptyList();
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public static Object withCursor(Cursor cursor, transform.Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** time.Clock. */
    public interface Clock {
        long getTime();
    }

    /** EventStoreConfig. */
    public static final class Config {
        public long maxAgeMs;
    }
}
