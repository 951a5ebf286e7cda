// Stand-in for Play Billing (AcknowledgePurchaseResponseListener): plain stand-in.
package billing;

public interface AcknowledgePurchaseResponseListener extends I1.a_2 {
    void onAcknowledgePurchaseResponse(BillingResult result);

    @Override
    default void h(I1.f_2 result) {
        onAcknowledgePurchaseResponse(result);
    }
}
