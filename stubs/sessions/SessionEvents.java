// Stand-in for Firebase Sessions (SessionEvents): plain stand-in; the encoder writes the event's string form.
package sessions;

public final class SessionEvents {
    public static final Encoder SESSION_EVENT_ENCODER = String::valueOf;

    /** DataEncoder. */
    public interface Encoder {
        String encode(Object value);
    }
}
