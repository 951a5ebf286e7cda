// Stand-in for a gRPC/Firestore internal default singleton: plain stand-in.
package stream;

public final class DefaultState {
    public static final DefaultState INSTANCE = new DefaultState();
}
