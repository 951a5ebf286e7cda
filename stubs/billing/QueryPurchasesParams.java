// Stand-in for Play Billing (QueryPurchasesParams): plain stand-in.
package billing;

public final class QueryPurchasesParams {
    /**
     * The builder is dropped, so no product type is kept, unlike Play Billing's
     * QueryPurchasesParams.
     */
    public QueryPurchasesParams(F2.R0_2 builder) {
    }
}
