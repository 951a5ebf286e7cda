// Stand-in for Google Mobile Ads (AdRequest): plain stand-in.
package x2;

public class g {
    public final n5.e_2 builder;

    public g(n5.e_2 builder) {
        this.builder = builder;
    }
}
