// Stand-in for datatransport time.Clock: plain stand-in.
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
