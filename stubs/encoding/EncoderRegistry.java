// Stand-in for firebase-encoders-json JsonDataEncoderBuilder under a second name: plain stand-in
// that hands on to G5.d_2.
package encoding;

public final class EncoderRegistry extends G5.d_2 {
    public EncoderRegistry register(Class type, E5.d_2 encoder) {
        a(type, encoder);
        return this;
    }
}
