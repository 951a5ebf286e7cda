// Stand-in for Play Billing (PurchasesResponseListener under its short name): plain stand-in; f = onQueryPurchasesResponse.
package I1;

import java.util.List;

public interface j_2 extends billing.ResponseListener {
    void f(f_2 result, List purchases);

    @Override
    default void onResponse(billing.BillingResult result, List purchases) {
        f((f_2) result, purchases);
    }
}
