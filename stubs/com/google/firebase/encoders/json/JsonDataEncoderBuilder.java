// Stand-in for firebase-encoders-json JsonDataEncoderBuilder: plain stand-in; registers nothing, and
// DelegatingHandler reads its settings.
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;
import java.util.Map;

public class JsonDataEncoderBuilder implements EncoderConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public ObjectEncoder fallbackEncoder;
    public boolean ignoreNullValues;

    public JsonDataEncoderBuilder registerEncoder(Class type, ObjectEncoder encoder) {
        // The encoder is dropped, unlike the library, which stores it in objectEncoders.
        return this;
    }
}
