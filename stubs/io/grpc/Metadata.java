// Stand-in for gRPC io.grpc.Metadata: plain stand-in.
package io.grpc;

public final class Metadata {
}
