// Stand-in for Play Billing (the library's BillingResult constants): plain stand-in.
package I1;

public final class s_2 {
    public static final f_2 a = new f_2(0, "");
    public static final f_2 f = new f_2(-2, "Extra parameters are not available.");
    public static final f_2 j = new f_2(-1, "The billing service is not connected.");
    public static final f_2 k = new f_2(-3, "The billing service did not answer in time.");
    public static final f_2 l = new f_2(-2, "Subscriptions are not available.");
    public static final f_2 m = new f_2(-2, "Buying several items at once is not available.");
    public static final f_2 n = new f_2(-2, "Offer tokens are not available.");
    public static final f_2 o = new f_2(-2, "Product details are not available.");
    public static final f_2 q = new f_2(5, "No purchase listener was given.");

    private s_2() {
    }

    public static f_2 a(int responseCode, String debugMessage) {
        return new f_2(responseCode, debugMessage);
    }
}
