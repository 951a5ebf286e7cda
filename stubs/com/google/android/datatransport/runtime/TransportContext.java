// Stand-in for datatransport TransportContext: plain stand-in.
package com.google.android.datatransport.runtime;

public class TransportContext {
}
