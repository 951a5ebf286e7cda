// Stand-in for Firebase Realtime Database (core.utilities.Utilities): part of the working in-memory
// values; parseUrl(url) parses a database URL.
package com.google.firebase.database.core.utilities;

import android.net.Uri;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

public final class Utilities {
    private Utilities() {
    }

    /** The root and the path of a database URL. */
    public static ParsedUrl parseUrl(String url) {
        // No check is made here, unlike the SDK, which throws DatabaseException for an invalid
        // URL.
        Uri uri = Uri.parse(url);
        return new ParsedUrl(new RepoInfo(uri.getScheme() + "://" + uri.getAuthority()), new Path(uri.getPath() == null ? "" : uri.getPath()));
    }
}
