package app.logging.encoding;

import java.io.IOException;

/**
 * Writes clientType, then androidClientInfo. Only ClientInfoContainerImpl values pass the cast,
 * even when registered under ClientInfoContainer.
 */
public final class ClientInfoEncoder implements E5.d_2 {
    public static final E5.c_2 CLIENT_TYPE_DESCRIPTOR = E5.c_2.a("clientType");
    public static final E5.c_2 ANDROID_CLIENT_INFO_DESCRIPTOR = E5.c_2.a("androidClientInfo");
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    @Override
    public void a(final Object value, final Object context) throws IOException {
        E5.e_2 encoder = (E5.e_2) context;
        encoder.g(CLIENT_TYPE_DESCRIPTOR, ((ClientInfoContainerImpl) value).clientType);
        encoder.g(ANDROID_CLIENT_INFO_DESCRIPTOR, ((ClientInfoContainerImpl) value).androidClientInfo);
    }
}
