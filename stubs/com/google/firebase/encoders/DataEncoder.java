// Stand-in for firebase-encoders DataEncoder: plain stand-in.
package com.google.firebase.encoders;

public interface DataEncoder {
    String encode(Object value);
}
