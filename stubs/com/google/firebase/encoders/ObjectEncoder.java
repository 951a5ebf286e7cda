// Stand-in for firebase-encoders ObjectEncoder: plain stand-in.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
