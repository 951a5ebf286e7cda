// Stand-in for Google Mobile Ads (LoadAdError): plain stand-in. NO_FILL is the only error the stand-in gives.
package x2;

public class m_2 extends a_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public m_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static m_2 noFill() {
        return new m_2(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
