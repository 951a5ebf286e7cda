// Stand-in for Play Billing (AcknowledgePurchaseResponseListener under its short name): plain stand-in; h = onAcknowledgePurchaseResponse.
package I1;

public interface a_2 extends billing.ConsumeListener {
    void h(f_2 result);

    @Override
    default void onConsumeResponse(billing.BillingResult result) {
        h((f_2) result);
    }
}
