// Stand-in for firebase-encoders-json JsonDataEncoderBuilder: plain stand-in; registers nothing.
package G5;

public class d_2 implements F5.a_2 {
    public d_2 a(Class type, E5.d_2 encoder) {
        return this;
    }
}
