// Stand-in for AndroidX core (androidx.core.provider.FontProvider.ContentQueryWrapper): plain
// stand-in; query takes only the arguments the one implementation does not fix itself.
package androidx.core.provider;

import android.database.Cursor;
import android.net.Uri;

public final class FontProvider {
    public interface ContentQueryWrapper {
        Cursor query(Uri uri, String[] projection, String[] selectionArgs);

        void close();
    }
}
