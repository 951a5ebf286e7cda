// Stand-in for gRPC OkHttpClientStream: plain stand-in.
package transport;

public class ClientStream {
    public Descriptor descriptor;
    public boolean queryEncoded;
    public StreamState state;

    public static class Descriptor {
        public String name;
    }
}
