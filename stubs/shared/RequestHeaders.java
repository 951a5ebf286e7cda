// Stand-in for gRPC io.grpc.Metadata: plain stand-in.
package shared;

public class RequestHeaders {
}
