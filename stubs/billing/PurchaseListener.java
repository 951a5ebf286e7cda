// Stand-in for Play Billing (PurchasesUpdatedListener as the library's broadcast code calls it): plain stand-in.
package billing;

import java.util.List;

public interface PurchaseListener {
    void onPurchase(BillingResult result, List purchases);
}
