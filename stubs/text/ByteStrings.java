// Stand-in for a Google Mobile Ads helper that reads a request body as text: plain stand-in
// (UTF-8 decoding).
package text;

import java.nio.charset.StandardCharsets;

public final class ByteStrings {
    private ByteStrings() {
    }

    public static String toText(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
