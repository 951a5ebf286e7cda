// Stand-in for Play Billing (BillingClient, the PurchaseActivity's name): plain stand-in handing on to I1.b_2.
package billing;

import android.content.Context;

public class BillingClient extends BillingClientCore {
    public BillingClient(H2.c_2 pendingPurchasesParams, Context context, PurchasesUpdatedListener listener) {
        super(pendingPurchasesParams, context, listener);
    }

    public void startConnection(BillingClientStateListener listener) {
        d(listener);
    }

    public void acknowledgePurchase(F2.R0_2 params, AcknowledgePurchaseResponseListener listener) {
        a(params, listener);
    }
}
