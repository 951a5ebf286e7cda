// Stand-in for Firebase Realtime Database (core.utilities.ParsedUrl): part of the working in-memory
// values.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;

public final class ParsedUrl {
    /** The database's root URL. */
    public final RepoInfo repoInfo;
    /** The path the URL names below the root. */
    public final Path path;

    ParsedUrl(RepoInfo repoInfo, Path path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
