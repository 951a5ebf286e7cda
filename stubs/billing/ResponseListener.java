// Stand-in for Play Billing (PurchasesResponseListener as the library's timeout code calls it): plain stand-in.
package billing;

import java.util.List;

public interface ResponseListener {
    void onResponse(BillingResult result, List purchases);
}
