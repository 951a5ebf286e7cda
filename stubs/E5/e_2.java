// Stand-in for firebase-encoders ObjectEncoderContext: plain stand-in.
package E5;

import java.io.IOException;

public interface e_2 {
    e_2 g(c_2 field, Object value) throws IOException;
}
