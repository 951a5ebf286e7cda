// Stand-in for datatransport LogEventDropped: plain stand-in, only its Reason.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    private LogEventDropped() {
    }

    public enum Reason {
        /**
         * MESSAGE_TOO_OLD is the only one of the library's drop reasons given here.
         */
        MESSAGE_TOO_OLD
    }
}
