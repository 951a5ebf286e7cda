/*
 * Its only caller here is ItemClickListener's code-1 branch, through ContentAdapter.selectedItem.
 */
package app.adapters;

/** Receives the position of the article row tapped in a ContentAdapter list. */
public interface ArticleSelector {
    void onArticleSelected(int position);
}
