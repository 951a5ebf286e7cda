// Stand-in for Google Mobile Ads (VideoOptions.Builder under a merged short name, kind 0): plain stand-in;
// a = start muted.
package r5;

public final class a_2 {
    public final int kind;
    public boolean a;

    public a_2(int kind) {
        this.kind = kind;
    }
}
