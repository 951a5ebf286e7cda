// Stand-in for datatransport ClientHealthMetricsStore: plain stand-in.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
}
