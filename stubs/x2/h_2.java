// Stand-in for Google Mobile Ads (AdSize): plain stand-in; d marks an anchored adaptive size.
package x2;

public final class h_2 {
    /** INVALID */
    public static final h_2 k = new h_2(0, 0);

    public final int width;
    public final int height;
    public boolean d;

    public h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
