// Stand-in for datatransport EventStore (the interface): plain stand-in.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
}
