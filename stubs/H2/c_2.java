// Stand-in for Play Billing (PendingPurchasesParams, handed to the BillingClient constructor): plain stand-in.
package H2;

public class c_2 {
}
