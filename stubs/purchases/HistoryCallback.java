// Stand-in for Play Billing (ProductDetailsResponseListener as the library's timeout code calls it): plain stand-in.
package purchases;

import java.util.List;

public interface HistoryCallback {
    void onHistoryResponse(billing.BillingResult result, List productDetails);
}
