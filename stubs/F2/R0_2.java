// Stand-in for Play Billing (AcknowledgePurchaseParams and QueryPurchasesParams.Builder, one merged shape): plain stand-in.
package F2;

public final class R0_2 {
    /** The purchase token to acknowledge, or the product type to query ("inapp"). */
    public String a;
}
