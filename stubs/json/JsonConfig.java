// Stand-in for firebase-encoders-json JsonDataEncoderBuilder under a third name: thin subclass of
// G5.d_2 with the settings DelegatingHandler reads.
// Plain stand-in.
package json;

import java.util.HashMap;
import java.util.Map;

public class JsonConfig extends G5.d_2 {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public E5.d_2 fallbackEncoder;
    public boolean ignoreNullValues;
}
