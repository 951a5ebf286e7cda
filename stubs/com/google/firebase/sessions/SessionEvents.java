// Stand-in for Firebase Sessions (SessionEvents): plain stand-in; the encoder writes the event's string form.
package com.google.firebase.sessions;

import com.google.firebase.encoders.DataEncoder;

public final class SessionEvents {
    public static final DataEncoder SESSION_EVENT_ENCODER = String::valueOf;
}
