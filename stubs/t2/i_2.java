// Stand-in for datatransport SQLiteEventStore: plain stand-in; holds no database.
package t2;

import android.database.sqlite.SQLiteDatabase;

public class i_2 {
    public SQLiteDatabase b() {
        return null;
    }

    public static Long c(SQLiteDatabase db, m2.i_2 context) {
        return null;
    }

    public Object f(Object function) {
        return null;
    }
}
