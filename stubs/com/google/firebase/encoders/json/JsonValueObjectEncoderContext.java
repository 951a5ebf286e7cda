// Stand-in for firebase-encoders-json JsonValueObjectEncoderContext: plain stand-in; writes nothing.
package com.google.firebase.encoders.json;

import android.util.JsonWriter;

import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonValueObjectEncoderContext {
    public final JsonWriter jsonWriter;

    public JsonValueObjectEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder,
                                         boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
    }

    /**
     * Writes nothing, unlike the library, which writes the value as JSON.
     */
    public JsonValueObjectEncoderContext add(Object value) throws IOException {
        return this;
    }

    public void maybeUnNest() throws IOException {
    }
}
