// Stand-in for Google Mobile Ads (AdRequest.Builder under a merged short name, kind 9): plain stand-in.
package n5;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
