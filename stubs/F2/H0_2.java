// Stand-in for Google Mobile Ads (the AdRequest's internals): plain stand-in.
package F2;

public final class H0_2 {
    public H0_2(G0_2 builder) {
    }
}
