// Stand-in for Google Mobile Ads (AdError): plain stand-in.
package x2;

public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ")";
    }
}
