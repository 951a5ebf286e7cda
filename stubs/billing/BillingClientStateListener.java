// Stand-in for Play Billing (BillingClientStateListener): plain stand-in; the stand-in never disconnects.
package billing;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);
}
