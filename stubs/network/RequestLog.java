// Stand-in for the Google Mobile Ads request log: plain stand-in.
package network;

public final class RequestLog {
    public static final RequestLog INSTANCE = new RequestLog();
}
