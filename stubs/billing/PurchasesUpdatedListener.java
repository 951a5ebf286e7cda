// Stand-in for Play Billing (PurchasesUpdatedListener): plain stand-in.
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Passes the I1.k_2 callback c straight on to onPurchasesUpdated.
 */
public interface PurchasesUpdatedListener extends I1.k_2 {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);

    @Override
    @SuppressWarnings("unchecked")
    default void c(I1.f_2 result, List purchases) {
        onPurchasesUpdated(result, purchases);
    }
}
