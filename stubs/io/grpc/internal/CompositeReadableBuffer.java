// Stand-in for gRPC CompositeReadableBuffer: plain stand-in; holds nothing to read.
package io.grpc.internal;

public class CompositeReadableBuffer {
    public int readableBytes;

    public int readUnsignedByte() {
        // Always 0 in this stub; gRPC reads the next byte.
        return 0;
    }

    public void readBytes(byte[] dest, int destOffset, int length) {
    }
}
