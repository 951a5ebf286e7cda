// Stand-in for firebase-encoders-json JsonValueObjectEncoderContext: plain stand-in; writes
// nothing.
package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonEncoderWriter {
    public final JsonWriter output;

    public JsonEncoderWriter(Writer writer, Map objectEncoders, Map valueEncoders, E5.d_2 fallback, boolean ignoreNullValues) {
        this.output = new JsonWriter(writer);
    }

    public JsonEncoderWriter add(Object value) throws IOException {
        return this;
    }

    public void finish() throws IOException {
    }
}
