package app.logging.encoding;

import java.io.IOException;

/**
 * Writes networkType, then mobileSubtype. Only NetworkInfoImpl values pass the cast, even under
 * the NetworkInfo registration.
 */
public final class NetworkInfoEncoder implements E5.d_2 {
    public static final E5.c_2 NETWORK_TYPE_DESCRIPTOR = E5.c_2.a("networkType");
    public static final E5.c_2 MOBILE_SUBTYPE_DESCRIPTOR = E5.c_2.a("mobileSubtype");
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    @Override
    public void a(final Object value, final Object context) throws IOException {
        E5.e_2 encoder = (E5.e_2) context;
        encoder.g(NETWORK_TYPE_DESCRIPTOR, ((NetworkInfoImpl) value).networkType);
        encoder.g(MOBILE_SUBTYPE_DESCRIPTOR, ((NetworkInfoImpl) value).mobileSubtype);
    }
}
