/*
 * Writes a NetworkInfoImpl as two fields, networkType and then mobileSubtype. EncoderConfig
 * registers this encoder for both NetworkInfo and NetworkInfoImpl, but encode casts to
 * NetworkInfoImpl, so the value passed in must be that class or the cast throws
 * ClassCastException.
 */
package app.logging.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final FieldDescriptor NETWORK_TYPE_DESCRIPTOR = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE_DESCRIPTOR = FieldDescriptor.of("mobileSubtype");
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    @Override
    public void encode(final Object value, final Object context) throws IOException {
        ObjectEncoderContext encoder = (ObjectEncoderContext) context;
        encoder.add(NETWORK_TYPE_DESCRIPTOR, ((NetworkInfoImpl) value).networkType);
        encoder.add(MOBILE_SUBTYPE_DESCRIPTOR, ((NetworkInfoImpl) value).mobileSubtype);
    }
}
