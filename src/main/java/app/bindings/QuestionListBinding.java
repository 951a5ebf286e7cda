package app.bindings;

import android.view.View;
import android.view.ViewGroup;

/**
 * View binding that R8 merged for two layouts, told apart by the selector: 15 is the premium
 * screen (PurchaseActivity), 16 the question lists. The views are kept as View; callers cast them.
 * databinding.QuestionListBinding, app.ui.questions.QuestionListBinding and
 * views.QuestionListBinding are the same binding under the other names the callers use.
 */
public class QuestionListBinding {
    public final int selector;
    /** Premium screen (15). */
    public View rootLayout, rootView, purchaseButton, purchaseOfferLayout, premiumLayout, toolbar;
    /** Question lists (16). */
    public View root, button, emptyView, emptyLayout, emptyState, recyclerView, questionList,
            refreshLayout, swipeRefresh, swipeRefreshLayout;

    public QuestionListBinding(ViewGroup a, View b, View c, View d, View e, View f, int selector) {
        this.selector = selector;
        if (selector == 15) {
            // (root, root, buy button, offer layout, premium layout, toolbar)
            rootLayout = rootView = a;
            purchaseButton = c;
            purchaseOfferLayout = d;
            premiumLayout = e;
            toolbar = f;
        } else {
            // (root, button, header, empty-state layout, list, swipe refresh)
            root = a;
            button = b;
            emptyView = emptyLayout = emptyState = d;
            recyclerView = questionList = e;
            refreshLayout = swipeRefresh = swipeRefreshLayout = f;
        }
    }
}
