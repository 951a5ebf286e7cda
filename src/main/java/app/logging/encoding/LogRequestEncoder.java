/*
 * Writes a LogRequest as a single field named logRequest that holds its logEvents value. Whatever
 * that value contains is encoded through the encoders the context has registered, which
 * EncoderConfig sets up.
 */
package app.logging.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final FieldDescriptor LOG_REQUEST_DESCRIPTOR = FieldDescriptor.of("logRequest");
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    @Override
    public void encode(final Object value, final Object context) throws IOException {
        ObjectEncoderContext encoder = (ObjectEncoderContext) context;
        encoder.add(LOG_REQUEST_DESCRIPTOR, ((LogRequest) value).logEvents);
    }
}
