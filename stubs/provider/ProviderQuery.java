// Stand-in for androidx.core font provider ContentQueryWrapper: plain stand-in.
package provider;

import android.database.Cursor;
import android.net.Uri;

public interface ProviderQuery {
    Cursor queryProvider(Uri uri, String[] projection, String[] args);

    void close();
}
