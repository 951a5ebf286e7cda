// Stand-in for Firebase Realtime Database (utilities.Utilities, R8 name s5.g): part of the working in-memory
// values; d(url) parses a database URL.
package s5;

import android.net.Uri;

import database.KeyPath;

public final class g {
    private g() {
    }

    /** parseUrl(url): the root and the path of a database URL. */
    public static d_2 d(String url) {
        Uri uri = Uri.parse(url);
        return new d_2(uri.getScheme() + "://" + uri.getAuthority(), new KeyPath(uri.getPath() == null ? "" : uri.getPath()));
    }
}
