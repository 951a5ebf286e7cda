// Stand-in for Play Billing (BillingResult constants under a readable name): plain stand-in handing on to I1.s_2.
package billing;

public final class BillingResults {
    /** The library's timeout result. */
    public static final BillingResult DEFAULT_RESULT = I1.s_2.k;

    private BillingResults() {
    }
}
