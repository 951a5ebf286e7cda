package app.logging.encoding;

import java.io.IOException;

/**
 * Writes only the logEvents field, under the name "logRequest". The value must be a LogRequest.
 */
public final class LogRequestEncoder implements E5.d_2 {
    public static final E5.c_2 LOG_REQUEST_DESCRIPTOR = E5.c_2.a("logRequest");
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

    @Override
    public void a(final Object value, final Object context) throws IOException {
        E5.e_2 encoder = (E5.e_2) context;
        encoder.g(LOG_REQUEST_DESCRIPTOR, ((LogRequest) value).logEvents);
    }
}
