// Stand-in for Play Billing (QueryProductDetailsParams): plain stand-in naming the products asked for.
package billing;

import java.util.List;

public final class QueryProductDetailsParams {
    public final List<String> productIds;

    /**
     * productType is dropped here, while Play Billing's params carry a type for each product and
     * are made through a builder.
     */
    public QueryProductDetailsParams(List<String> productIds, String productType) {
        this.productIds = productIds;
    }
}
