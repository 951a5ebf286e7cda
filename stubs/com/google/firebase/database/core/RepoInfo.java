// Stand-in for Firebase Realtime Database (core.RepoInfo): part of the working in-memory values; the
// database's root URL.
package com.google.firebase.database.core;

public final class RepoInfo {
    private final String url;

    public RepoInfo(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
