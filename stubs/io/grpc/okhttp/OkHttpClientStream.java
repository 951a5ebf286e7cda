// Stand-in for gRPC OkHttpClientStream and its TransportState: plain stand-in; writes nothing.
package io.grpc.okhttp;

import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

public class OkHttpClientStream {
    public MethodDescriptor<?, ?> method;
    public boolean useGet;
    public TransportState state;

    public static class TransportState {
        public final Object lock = new Object();

        /**
         * Empty here, unlike gRPC, which writes the request headers.
         */
        public void streamReady(Metadata metadata, String path) {
        }
    }
}
