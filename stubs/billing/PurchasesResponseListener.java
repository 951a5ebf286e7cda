// Stand-in for Play Billing (PurchasesResponseListener): plain stand-in.
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Passes the I1.j_2 callback f straight on to onQueryPurchasesResponse.
 */
public interface PurchasesResponseListener extends I1.j_2 {
    void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);

    @Override
    @SuppressWarnings("unchecked")
    default void f(I1.f_2 result, List purchases) {
        onQueryPurchasesResponse(result, purchases);
    }
}
