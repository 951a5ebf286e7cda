// Stand-in for the Google Mobile Ads digest helper: plain stand-in; computes no digest.
package network;

public final class Digests {
    public static String hash(String text, String algorithm) {
        return null;
    }
}
