// Stand-in for the datatransport cct LogRequestEncoder: plain stand-in; writes no field.
package app.logging.encoding;

public final class LogEventEncoder implements E5.d_2 {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
