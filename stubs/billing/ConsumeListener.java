// Stand-in for Play Billing (AcknowledgePurchaseResponseListener as the library's timeout code calls it): plain stand-in.
package billing;

public interface ConsumeListener {
    void onConsumeResponse(BillingResult result);
}
