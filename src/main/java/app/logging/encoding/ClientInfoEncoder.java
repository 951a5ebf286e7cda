/*
 * Writes a ClientInfoContainerImpl as two named fields, clientType and then androidClientInfo. The
 * nested values are encoded by whatever encoders the context has registered for their types. The
 * value must be a ClientInfoContainerImpl, even when it arrives through a ClientInfoContainer
 * registration, or the casts throw.
 */
package app.logging.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final FieldDescriptor CLIENT_TYPE_DESCRIPTOR = FieldDescriptor.of("clientType");
    public static final FieldDescriptor ANDROID_CLIENT_INFO_DESCRIPTOR = FieldDescriptor.of("androidClientInfo");
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    @Override
    public void encode(final Object value, final Object context) throws IOException {
        ObjectEncoderContext encoder = (ObjectEncoderContext) context;
        encoder.add(CLIENT_TYPE_DESCRIPTOR, ((ClientInfoContainerImpl) value).clientType);
        encoder.add(ANDROID_CLIENT_INFO_DESCRIPTOR, ((ClientInfoContainerImpl) value).androidClientInfo);
    }
}
