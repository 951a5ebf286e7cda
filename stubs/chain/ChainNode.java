// Stand-in for a Guava-style MoreObjects.ToStringHelper value holder: plain stand-in.
package chain;

public class ChainNode {
    public ChainNode next;
    public Object value;

    public ChainNode(int kind, boolean unused) {
    }
}
