// Stand-in for the datatransport cct AndroidClientInfoEncoder: plain stand-in; writes no field.
package app.logging.encoding;

import com.google.firebase.encoders.ObjectEncoder;

public final class ClientInfoSubtypeEncoder implements ObjectEncoder {
    public static final ClientInfoSubtypeEncoder INSTANCE = new ClientInfoSubtypeEncoder();

    @Override
    public void encode(Object value, Object context) {
    }
}
