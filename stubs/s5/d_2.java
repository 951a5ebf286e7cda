// Stand-in for Firebase Realtime Database (utilities.ParsedUrl, R8 name s5.d_2): part of the working in-memory
// values.
package s5;

import database.KeyPath;

public final class d_2 {
    /** The database's root URL (its RepoInfo). */
    public final String a;
    /** The path the URL names below the root. */
    public final KeyPath b;

    d_2(String root, KeyPath path) {
        this.a = root;
        this.b = path;
    }
}
