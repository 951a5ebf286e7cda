package listeners;

/** app.adapters.ArticleSelector under the name ArticleListActivity gives it. */
public interface ItemClickListener extends app.adapters.ArticleSelector {
}
