// Stand-in for Guava BaseEncoding (base64): plain stand-in handing on to java.util.Base64.
package encoding;

import java.util.Base64;

public final class Encoding {
    public static final Encoding DEFAULT = new Encoding();

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
