// Stand-in for the datatransport cct LogEventEncoder: plain stand-in; writes no field.
package app.logging.encoding;

public final class PoseLogEncoder implements E5.d_2 {
    public static final PoseLogEncoder INSTANCE = new PoseLogEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
