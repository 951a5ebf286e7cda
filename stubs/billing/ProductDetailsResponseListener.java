// Stand-in for Play Billing (ProductDetailsResponseListener): plain stand-in; the list holds I1.i_2 ProductDetails.
package billing;

import java.util.List;

public interface ProductDetailsResponseListener extends purchases.HistoryCallback {
    void onProductDetailsResponse(BillingResult result, List<I1.i_2> productDetails);

    @Override
    @SuppressWarnings("unchecked")
    default void onHistoryResponse(BillingResult result, List productDetails) {
        onProductDetailsResponse(result, productDetails);
    }
}
