// Stand-in for Cloud Firestore (core.EventManager, for its ListenOptions): plain stand-in; the
// in-memory store has no metadata changes, so the options change nothing.
package com.google.firebase.firestore.core;

public final class EventManager {
    private EventManager() {
    }

    public static class ListenOptions {
        public boolean includeDocumentMetadataChanges;
        public boolean includeQueryMetadataChanges;
        public boolean waitForSyncWhenOnline;
        /** The ListenSource by number (1 = DEFAULT). */
        public int source;
    }
}
