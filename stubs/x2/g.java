// Stand-in for Google Mobile Ads (AdRequest): plain stand-in.
package x2;

public class g {
    public g(n5.e_2 builder) {
    }
}
