// Stand-in for datatransport SQLiteEventStore: plain stand-in with the members DispatchingCallback's and
// the scheduling tasks' datatransport kinds call; it holds no database, and no job reaches them.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;

public class SQLiteEventStore {
    public final Clock wallClock = System::currentTimeMillis;
    public final EventStoreConfig config = new EventStoreConfig();

    /**
     * Nothing is recorded here; the library stores the drop count for each log source.
     */
    public void recordLogEventDropped(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource) {
    }

    /** Runs a Function on the (absent) database; anything else gives null. */
    public Object inTransaction(Object function) {
        return function instanceof Function ? ((Function) function).apply(getDb()) : null;
    }

    /**
     * This is always null; the library opens its SQLite database.
     */
    public SQLiteDatabase getDb() {
        return null;
    }

    /**
     * This is always null, with none of the library's lookup.
     */
    public static Long getTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
        return null;
    }

    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface Function {
        Object apply(Object input);
    }

    /** EventStoreConfig (its AutoValue fields). */
    public static final class EventStoreConfig {
        public long eventCleanUpAge;
    }
}
