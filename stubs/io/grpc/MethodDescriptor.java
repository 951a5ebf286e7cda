// Stand-in for gRPC io.grpc.MethodDescriptor: plain stand-in; fullMethodName is what the OkHttp stream reads.
package io.grpc;

public final class MethodDescriptor<ReqT, RespT> {
    public String fullMethodName;
}
