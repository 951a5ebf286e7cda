// Stand-in for gRPC GzipInflatingBuffer (its header-reading state): plain stand-in.
package io.grpc.internal;

import java.util.zip.CRC32;

public class GzipInflatingBuffer {
    public CompositeReadableBuffer gzippedData;
    public final CRC32 crc = new CRC32();
    public byte[] inflaterInput;
    public int inflaterInputStart;
    public int inflaterInputEnd;
    public int bytesConsumed;
}
