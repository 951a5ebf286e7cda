// Stand-in for Play Billing (BillingResult under its short name): plain stand-in, a billing.BillingResult.
package I1;

public class f_2 extends billing.BillingResult {
    public f_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
