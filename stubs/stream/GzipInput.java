// Stand-in for gRPC GzipInflatingBuffer (its header-reading state): plain stand-in.
package stream;

import java.util.zip.CRC32;

public class GzipInput {
    public int limit;
    public int position;
    public byte[] buffer;
    public final CRC32 crc = new CRC32();
    public int consumed;
    public Source source;

    public static class Source {
        public int readable;

        public void readBytes(int offset, byte[] dest, int length) {
        }

        public int readUnsignedByte() {
            return 0;
        }
    }
}
