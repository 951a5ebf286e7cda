package app.scheduling.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.pregnancy.callbacks.NativeAdOrStoreCallback;

public final class EventContextTask implements u2.b_2 {

    public final int id;
    public final s2.h_2 store;
    public final m2.i_2 context;

    public EventContextTask(s2.h_2 eventStore, m2.i_2 context, int i) {
        this.id = i;
        this.store = eventStore;
        this.context = context;
    }

    @Override
    public final Object b() {
        switch (this.id) {
            // Checks in one transaction whether any event exists for the context. An unknown
            // context gives false without querying events.
            case 0: {
                m2.i_2 context = this.context;
                t2.i_2 sqliteStore = (t2.i_2) this.store.c;
                SQLiteDatabase database = sqliteStore.b();
                database.beginTransaction();
                Boolean hasEvents;
                try {
                    Long contextId = t2.i_2.c(database, context);
                    if (contextId == null) {
                        hasEvents = Boolean.FALSE;
                    } else {
                        Cursor cursor = sqliteStore.b()
                                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{contextId.toString()});
                        try {
                            // Because of LIMIT 1, a single row is enough to answer the question.
                            hasEvents = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    // Reached only when nothing threw. endTransaction then commits; otherwise it
                    // rolls back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return hasEvents;
            }
            default: {
                t2.i_2 sqliteStore = (t2.i_2) this.store.c;
                return sqliteStore.f(new NativeAdOrStoreCallback(21, sqliteStore, this.context));
            }
        }
    }
}
