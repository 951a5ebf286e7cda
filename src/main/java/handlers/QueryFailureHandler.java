package handlers;

/** components.QueryFailureHandler under the name YogaListFragment gives it. */
public final class QueryFailureHandler extends components.QueryFailureHandler {
    public QueryFailureHandler(boolean replace, Object screen, int kind) {
        super(replace, screen, kind);
    }
}
