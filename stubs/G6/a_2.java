// Stand-in for Play Billing (BillingFlowParams.SubscriptionUpdateParams): plain stand-in; b = old purchase token,
// c = original external transaction id, d = replacement mode.
package G6;

public final class a_2 {
    public final int kind;
    public String b;
    public String c;
    public int d;

    public a_2(int kind) {
        this.kind = kind;
    }
}
