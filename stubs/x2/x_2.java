// Stand-in for Google Mobile Ads (VideoOptions): plain stand-in.
package x2;

public final class x_2 {
    public final boolean startMuted;

    public x_2(r5.a_2 builder) {
        this.startMuted = builder.a;
    }
}
