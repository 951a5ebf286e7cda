// Stand-in for gRPC OkHttpClientStream.TransportState: plain stand-in; writes nothing.
package transport;

import shared.RequestHeaders;

public class StreamState {
    public final Object lock = new Object();

    public static void writeHeaders(StreamState state, RequestHeaders headers, String path) {
    }
}
