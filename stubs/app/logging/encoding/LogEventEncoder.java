// Stand-in for the datatransport cct LogRequestEncoder: plain stand-in; writes no field.
package app.logging.encoding;

import com.google.firebase.encoders.ObjectEncoder;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    @Override
    public void encode(Object value, Object context) {
    }
}
