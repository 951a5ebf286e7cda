// Stand-in for the datatransport cct AndroidClientInfoEncoder: plain stand-in; writes no field.
package app.logging.encoding;

public final class ClientInfoSubtypeEncoder implements E5.d_2 {
    public static final ClientInfoSubtypeEncoder INSTANCE = new ClientInfoSubtypeEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
