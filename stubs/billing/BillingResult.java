// Stand-in for Play Billing (BillingResult): plain stand-in. The stand-in hands out only I1.f_2 results.
package billing;

public class BillingResult {
    /** Response code: 0 OK, 1 user canceled, 3 billing unavailable, 7 already owned, negative for client errors. */
    public final int a;
    public final String b;

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    @Override
    public String toString() {
        return "BillingResult(" + a + ", " + b + ")";
    }
}
