// Stand-in for firebase-encoders ObjectEncoder: plain stand-in.
package E5;

import java.io.IOException;

public interface d_2 {
    void a(Object value, Object context) throws IOException;
}
