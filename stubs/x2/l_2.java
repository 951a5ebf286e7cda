// Stand-in for Google Mobile Ads (FullScreenContentCallback): plain stand-in; a = dismissed, b = failed to show, c = shown.
package x2;

public abstract class l_2 {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
