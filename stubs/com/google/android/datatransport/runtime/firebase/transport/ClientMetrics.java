// Stand-in for datatransport ClientMetrics: plain stand-in.
package com.google.android.datatransport.runtime.firebase.transport;

public class ClientMetrics {
    public static final int COUNT = 0;
}
