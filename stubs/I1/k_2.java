// Stand-in for Play Billing (PurchasesUpdatedListener under its short name): plain stand-in; c = onPurchasesUpdated.
package I1;

import java.util.List;

public interface k_2 extends billing.PurchaseListener {
    void c(f_2 result, List purchases);

    @Override
    default void onPurchase(billing.BillingResult result, List purchases) {
        c((f_2) result, purchases);
    }
}
