// Stand-in for the datatransport cct LogEventEncoder: plain stand-in; writes no field.
package app.logging.encoding;

import com.google.firebase.encoders.ObjectEncoder;

public final class PoseLogEncoder implements ObjectEncoder {
    public static final PoseLogEncoder INSTANCE = new PoseLogEncoder();

    @Override
    public void encode(Object value, Object context) {
    }
}
