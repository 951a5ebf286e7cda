// Stand-in for Google Mobile Ads (VideoOptionsParcel): plain stand-in.
package F2;

public final class g1_2 {
    public final boolean startMuted;

    public g1_2(x2.x_2 videoOptions) {
        this.startMuted = videoOptions.startMuted;
    }
}
