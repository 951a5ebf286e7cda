/*
 * Runs one of two critical sections against the uploader's SQLite event store, chosen by the id
 * given at construction. Id 0 answers whether any event is stored for the transport context. Any
 * other id runs NativeAdOrStoreCallback with code 21 inside the store's own transaction helper and
 * returns whatever it yields. Both branches cast the uploader's event store to SQLiteEventStore,
 * so another store type fails with ClassCastException.
 */
package app.scheduling.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.pregnancy.callbacks.NativeAdOrStoreCallback;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventContextTask implements SynchronizationGuard.CriticalSection {

    public final int id;
    public final Uploader store;
    public final TransportContext context;

    public EventContextTask(Uploader eventStore, TransportContext context, int i) {
        this.id = i;
        this.store = eventStore;
        this.context = context;
    }

    @Override
    public final Object execute() {
        switch (this.id) {
            case 0: {
                TransportContext context = this.context;
                SQLiteEventStore sqliteStore = (SQLiteEventStore) this.store.eventStore;
                SQLiteDatabase database = sqliteStore.getDb();
                // The context lookup and the existence query share one transaction;
                // setTransactionSuccessful is reached only without an exception, so endTransaction
                // commits on success and rolls back otherwise.
                database.beginTransaction();
                Boolean hasEvents;
                try {
                    Long contextId = SQLiteEventStore.getTransportContextId(database, context);
                    // With no id for the context there is nothing to match, so the answer is false
                    // without running the query.
                    if (contextId == null) {
                        hasEvents = Boolean.FALSE;
                    } else {
                        // SELECT 1 with LIMIT 1 only tests existence; moveToNext is true when at
                        // least one row came back.
                        Cursor cursor = sqliteStore.getDb()
                                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{contextId.toString()});
                        try {
                            hasEvents = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return hasEvents;
            }
            default: {
                SQLiteEventStore sqliteStore = (SQLiteEventStore) this.store.eventStore;
                return sqliteStore.inTransaction(new NativeAdOrStoreCallback(21, sqliteStore, this.context));
            }
        }
    }
}
